/*
 * Holds a user's basic profile as a plain bean of eight fields with getters and setters. No method
 * derives one field from another or checks a value.
 */
package com.jalnoza.user.domain.model.base;

import com.jalnoza.user.domain.model.UserAbstractStatus;

import java.util.Date;

/**
 * A user's basic profile. education and marriedStatus are EducationEnum and MarriageEnum codes.
 */
public class UserBase extends UserAbstractStatus {

    private static final long serialVersionUID = -6103298404569444784L;

    /**
     * age is stored beside birthday and not computed from it, so the two can disagree unless the
     * caller keeps them in step.
     */
    private Integer age;

    private String avatar;

    private String nickName;

    /**
     * java.util.Date is mutable and kept by reference, so changing the passed object later changes
     * this profile.
     */
    private Date birthday;

    /**
     * gender and procreatedStatus are raw Integer codes with no enum named for them, so any value
     * or null is accepted.
     */
    private Integer gender;

    private Integer education;

    private Integer marriedStatus;

    private Integer procreatedStatus;

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getEducation() {
        return education;
    }

    public void setEducation(Integer education) {
        this.education = education;
    }

    public Integer getMarriedStatus() {
        return marriedStatus;
    }

    public void setMarriedStatus(Integer marriedStatus) {
        this.marriedStatus = marriedStatus;
    }

    public Integer getProcreatedStatus() {
        return procreatedStatus;
    }

    public void setProcreatedStatus(Integer procreatedStatus) {
        this.procreatedStatus = procreatedStatus;
    }
}
