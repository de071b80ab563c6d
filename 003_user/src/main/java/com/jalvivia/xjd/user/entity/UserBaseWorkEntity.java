/*
 * Carries one job record for a user as independent mutable fields, read and written through getter
 * and setter pairs that store values unchanged. The work location repeats the province, city and
 * id trio of the residence record. Nothing here keeps a name in step with its id, so setting
 * provinceId does not change province.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * A user's job: company, position, phone, career, salary, pay day and work address.
 */
public class UserBaseWorkEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    private String companyName;
    private String position;
    private String phone;
    /**
     * Integer code with no mapping or range check here; any number or null is kept as given.
     */
    private Integer careerType;
    /**
     * Whole numbers only, so a fractional amount must be rounded before it is stored. Two Integer
     * salaries compared with == test identity, so 5000 from one row and 5000 from another may
     * compare false; use equals.
     */
    private Integer salary;
    /**
     * No range check: 0, 32 and null are all kept as given.
     */
    private Integer payDay;
    private String province;
    private Integer provinceId;
    private String city;
    private Integer cityId;
    private String address;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public Integer getPayDay() {
        return payDay;
    }

    public void setPayDay(Integer payDay) {
        this.payDay = payDay;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
