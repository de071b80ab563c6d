/*
 * Holds a user's job as a plain bean of eleven fields: company, position and phone; address, with
 * province and city by name and by id; career and salary codes; and a pay day. It has accessors
 * only and no checks.
 */
package com.jalnoza.user.domain.model.base;

import com.jalnoza.user.domain.model.UserAbstractStatus;

/**
 * A user's job. careerType and salary are CareerEnum and SalaryEnum codes.
 */
public class UserWork extends UserAbstractStatus {

    private static final long serialVersionUID = -4494502553612427516L;

    private String address;

    /**
     * A raw Integer code that is not checked against CareerEnum here, so unknown codes and null
     * pass.
     */
    private Integer careerType;

    private String position;

    private String city;

    /**
     * As in UserResident, the name and id fields of city and province are set independently and
     * can disagree.
     */
    private Integer cityId;

    private String companyName;

    /**
     * No range check: any Integer, whether zero, negative or null, is stored as given.
     */
    private Integer payDay;

    private String phone;

    private String province;

    private Integer provinceId;

    /**
     * Nothing here maps it to SalaryEnum, so callers must convert it before showing it.
     */
    private Integer salary;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getCareerType() {
        return careerType;
    }

    public void setCareerType(Integer careerType) {
        this.careerType = careerType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Integer getPayDay() {
        return payDay;
    }

    public void setPayDay(Integer payDay) {
        this.payDay = payDay;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public Integer getSalary() {
        return salary;
    }

    public void setSalary(Integer salary) {
        this.salary = salary;
    }
}
