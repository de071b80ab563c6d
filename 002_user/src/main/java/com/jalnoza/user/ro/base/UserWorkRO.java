/*
 * Holds a user's work details as a serializable bean: employer, position, location by name and by
 * id, phone, pay day and a salary code. Through BaseComplete it reports whether the three fields
 * treated as required are present. The other eight fields are optional, and every setter stores
 * its value unchecked.
 */
package com.jalnoza.user.ro.base;

import com.jalnoza.user.ro.BaseComplete;
import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Where the user works; careerType and salary are CareerEnum and SalaryEnum types.
 */
public class UserWorkRO extends BaseRO implements BaseComplete, Serializable {

    private static final long serialVersionUID = -4199441240524931522L;

    private String address;
    private Integer careerType;
    private String position;
    /**
     * As in UserResidentRO, city and province each have a name field and an id field that are set
     * separately, and nothing here keeps each pair consistent.
     */
    private String city;
    private Integer cityId;
    private String companyName;
    /**
     * A bare Integer with no range check here, so any value, including zero or a negative, is
     * stored as given.
     */
    private Integer payDay;
    private String phone;
    private String province;
    private Integer provinceId;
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

    /**
     * Complete when the company, career and salary are filled in.
     */
    @Override
    public Boolean isComplete() {
        // Null checks only, so an empty companyName still counts as filled. Example: companyName
        // set, careerType 2 and salary null gives false. Address, phone, position, payDay and the
        // location fields never affect the result.
        return null != companyName && null != careerType && null != salary;
    }
}
