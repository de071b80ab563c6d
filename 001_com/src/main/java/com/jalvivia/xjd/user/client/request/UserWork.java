package com.jalvivia.xjd.user.client.request;

import java.io.Serializable;

/**
 * A user's work information.
 */
public class UserWork implements Serializable {

    private static final long serialVersionUID = 1L;

    private String companyName;
    private Integer careerType;
    private Integer salary;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Integer getCareerType() {
        return careerType;
    }

    public void setCareerType(Integer careerType) {
        this.careerType = careerType;
    }

    public Integer getSalary() {
        return salary;
    }

    public void setSalary(Integer salary) {
        this.salary = salary;
    }

    /**
     * Complete when the company, the career type and the salary are all given (the rule of
     * com.jalnoza.user.ro.base.UserWorkRO.isComplete).
     */
    public boolean infoComplete() {
        return null != companyName && null != careerType && null != salary;
    }
}
