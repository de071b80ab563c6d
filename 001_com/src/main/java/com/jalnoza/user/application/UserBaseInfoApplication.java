/*
 * Reads and writes a user's profile, which is split into four optional sections: base details,
 * contact, residence and work. load asks UserBaseInfoFactory to fill a UserBaseInfoModel for a
 * userCode, then converts whichever sections it holds into ROs. Every save method follows the same
 * order: load the current profile, build a fresh model holding only the one section taken from the
 * request, and pass it to the factory's store. That section is marked ADD, or UPDATE with the
 * stored id when the section already exists. No save method returns false; each responds true once
 * store returns.
 */
package com.jalnoza.user.application;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.domain.enums.UserModelItemStatusEnum;
import com.jalnoza.user.domain.facatory.UserBaseInfoFactory;
import com.jalnoza.user.domain.model.UserBaseInfoModel;
import com.jalnoza.user.domain.model.base.UserBase;
import com.jalnoza.user.domain.model.base.UserContact;
import com.jalnoza.user.domain.model.base.UserResident;
import com.jalnoza.user.domain.model.base.UserWork;
import com.jalnoza.user.ro.base.UserBaseInfoRO;
import com.jalnoza.user.ro.base.UserBaseRO;
import com.jalnoza.user.ro.base.UserContactRO;
import com.jalnoza.user.ro.base.UserResidentRO;
import com.jalnoza.user.ro.base.UserWorkRO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserBaseInfoApplication extends UserAbstractApplication {

    private static final Log LOGGER = LogFactory.getLog(UserBaseInfoApplication.class);


    @Autowired
    private UserBaseInfoFactory userBaseInfoFactory;

    /**
     * Always returns ok, even when load fills no section; the RO then carries only the userCode.
     */
    public Response<UserBaseInfoRO> load(String userCode) {

        UserBaseInfoModel userBaseInfoModel = new UserBaseInfoModel();
        userBaseInfoModel.setUserCode(userCode);
        // load fills the model in place, and the factory is given only the userCode to look up.
        userBaseInfoFactory.load(userBaseInfoModel);


        UserBaseInfoRO userBaseInfoRO = convertModelToRO(userBaseInfoModel);

        return Response.ok(userBaseInfoRO);
    }

    /**
     * Copies only the sections the model holds.
     */
    private UserBaseInfoRO convertModelToRO(UserBaseInfoModel userBaseInfoModel) {
        // The top-level userCode is set on the base, contact and work ROs rather than read from
        // each section.
        String userCode = userBaseInfoModel.getUserCode();
        UserBaseInfoRO userBaseInfoRO = new UserBaseInfoRO();
        userBaseInfoRO.setUserCode(userCode);
        if (null != userBaseInfoModel.getUserBase()) {
            UserBaseRO userBaseRO = new UserBaseRO();
            userBaseRO.setUserCode(userCode);
            userBaseRO.setAge(userBaseInfoModel.getUserBase().getAge());
            userBaseRO.setAvatar(userBaseInfoModel.getUserBase().getAvatar());
            userBaseRO.setNickName(userBaseInfoModel.getUserBase().getNickName());
            userBaseRO.setBirthday(userBaseInfoModel.getUserBase().getBirthday());
            userBaseRO.setEducation(userBaseInfoModel.getUserBase().getEducation());
            userBaseRO.setGender(userBaseInfoModel.getUserBase().getGender());
            userBaseRO.setMarriedStatus(userBaseInfoModel.getUserBase().getMarriedStatus());
            userBaseRO.setProcreatedStatus(userBaseInfoModel.getUserBase().getProcreatedStatus());
            userBaseInfoRO.setUserBase(userBaseRO);
        }
        if (null != userBaseInfoModel.getUserContact()) {
            UserContactRO userContact = new UserContactRO();
            userContact.setUserCode(userCode);
            userContact.setWeixin(userBaseInfoModel.getUserContact().getWeixin());
            userContact.setSina(userBaseInfoModel.getUserContact().getSina());
            userContact.setQq(userBaseInfoModel.getUserContact().getQq());
            userContact.setMobile(userBaseInfoModel.getUserContact().getMobile());
            userContact.setEmail(userBaseInfoModel.getUserContact().getEmail());
            userBaseInfoRO.setUserContact(userContact);
        }
        if (null != userBaseInfoModel.getUserResident()) {
            UserResidentRO userResident = new UserResidentRO();
            // The resident RO takes its userCode from the resident section itself, not from the
            // top-level userCode used for the other three sections.
            userResident.setUserCode(userBaseInfoModel.getUserResident().getUserCode());
            userResident.setAddress(userBaseInfoModel.getUserResident().getAddress());
            userResident.setCity(userBaseInfoModel.getUserResident().getCity());
            userResident.setCityId(userBaseInfoModel.getUserResident().getCityId());
            userResident.setDuration(userBaseInfoModel.getUserResident().getDuration());
            userResident.setProvince(userBaseInfoModel.getUserResident().getProvince());
            userResident.setProvinceId(userBaseInfoModel.getUserResident().getProvinceId());
            userBaseInfoRO.setUserResident(userResident);
        }
        if (null != userBaseInfoModel.getUserWork()) {
            UserWorkRO userWork = new UserWorkRO();
            userWork.setUserCode(userCode);
            userWork.setAddress(userBaseInfoModel.getUserWork().getAddress());
            userWork.setCareerType(userBaseInfoModel.getUserWork().getCareerType());
            userWork.setPosition(userBaseInfoModel.getUserWork().getPosition());
            userWork.setCity(userBaseInfoModel.getUserWork().getCity());
            userWork.setCityId(userBaseInfoModel.getUserWork().getCityId());
            userWork.setCompanyName(userBaseInfoModel.getUserWork().getCompanyName());
            userWork.setPayDay(userBaseInfoModel.getUserWork().getPayDay());
            userWork.setPhone(userBaseInfoModel.getUserWork().getPhone());
            userWork.setProvince(userBaseInfoModel.getUserWork().getProvince());
            userWork.setProvinceId(userBaseInfoModel.getUserWork().getProvinceId());
            userWork.setSalary(userBaseInfoModel.getUserWork().getSalary());
            userBaseInfoRO.setUserWork(userWork);
        }

        return userBaseInfoRO;
    }

    /**
     * Uses two models. oldUm only reveals whether a base section exists and what its id is. A new
     * model carries just the base section to store. Every field comes from the request, so a field
     * the caller leaves null is passed to store as null.
     */
    public Response<Boolean> saveUserBase(UserBaseRO userBase) {
        UserBaseInfoModel oldUm = new UserBaseInfoModel();
        oldUm.setUserCode(userBase.getUserCode());
        // Whatever base section load puts on oldUm decides ADD versus UPDATE below; a null one
        // means ADD.
        userBaseInfoFactory.load(oldUm);

        UserBaseInfoModel userBaseInfoModel = new UserBaseInfoModel();
        userBaseInfoModel.setUserCode(userBase.getUserCode());
        UserBase ub = new UserBase();
        ub.setUserCode(userBase.getUserCode());
        ub.setAge(userBase.getAge());
        ub.setAvatar(userBase.getAvatar());
        ub.setNickName(userBase.getNickName());
        ub.setBirthday(userBase.getBirthday());
        ub.setGender(userBase.getGender());
        ub.setEducation(userBase.getEducation());
        ub.setMarriedStatus(userBase.getMarriedStatus());
        ub.setProcreatedStatus(userBase.getProcreatedStatus());
        ub.setAvatar(userBase.getAvatar());
        // Starts as ADD. For example, a stored base with id 12 makes the new section carry id 12
        // and UPDATE, while no stored base leaves the id unset and the status ADD.
        ub.setItemStatus(UserModelItemStatusEnum.ADD.getType());
        if (null != oldUm.getUserBase()) {
            ub.setId(oldUm.getUserBase().getId());
            ub.setItemStatus(UserModelItemStatusEnum.UPDATE.getType());
        }
        userBaseInfoModel.setUserBase(ub);
        // The model passed to store holds only the base section; its contact, resident and work
        // sections are left null.
        userBaseInfoFactory.store(userBaseInfoModel);
        return Response.ok(true);
    }

    /**
     * Follows the same load, mark and store sequence as saveUserBase, for the contact section. It
     * uses ADD when none is stored, otherwise UPDATE with the stored contact's id.
     */
    public Response<Boolean> saveUserContact(UserContactRO userContact) {
        UserBaseInfoModel oldUm = new UserBaseInfoModel();
        oldUm.setUserCode(userContact.getUserCode());
        userBaseInfoFactory.load(oldUm);

        UserBaseInfoModel userBaseInfoModel = new UserBaseInfoModel();
        userBaseInfoModel.setUserCode(userContact.getUserCode());
        UserContact ut = new UserContact();
        ut.setUserCode(userContact.getUserCode());
        ut.setEmail(userContact.getEmail());
        ut.setMobile(userContact.getMobile());
        ut.setQq(userContact.getQq());
        ut.setSina(userContact.getSina());
        ut.setWeixin(userContact.getWeixin());
        ut.setItemStatus(UserModelItemStatusEnum.ADD.getType());
        if (null != oldUm.getUserContact()) {
            ut.setId(oldUm.getUserContact().getId());
            ut.setItemStatus(UserModelItemStatusEnum.UPDATE.getType());
        }
        userBaseInfoModel.setUserContact(ut);
        userBaseInfoFactory.store(userBaseInfoModel);
        return Response.ok(true);
    }

    /**
     * Follows the same sequence for the residence section. The request's userCode is set on both
     * the model and the section, and the stored resident's id is reused on UPDATE.
     */
    public Response<Boolean> saveUserResident(UserResidentRO resident) {
        UserBaseInfoModel oldUm = new UserBaseInfoModel();
        oldUm.setUserCode(resident.getUserCode());
        userBaseInfoFactory.load(oldUm);

        UserBaseInfoModel userBaseInfoModel = new UserBaseInfoModel();
        userBaseInfoModel.setUserCode(resident.getUserCode());
        UserResident ur = new UserResident();
        ur.setUserCode(resident.getUserCode());
        ur.setAddress(resident.getAddress());
        ur.setProvince(resident.getProvince());
        ur.setProvinceId(resident.getProvinceId());
        ur.setCity(resident.getCity());
        ur.setCityId(resident.getCityId());
        ur.setDuration(resident.getDuration());
        ur.setItemStatus(UserModelItemStatusEnum.ADD.getType());
        if (null != oldUm.getUserResident()) {
            ur.setId(oldUm.getUserResident().getId());
            ur.setItemStatus(UserModelItemStatusEnum.UPDATE.getType());
        }
        userBaseInfoModel.setUserResident(ur);
        userBaseInfoFactory.store(userBaseInfoModel);
        return Response.ok(true);
    }

    /**
     * Follows the same sequence for the work section. Its eleven fields, salary and pay day among
     * them, are all copied straight from the request.
     */
    public Response<Boolean> saveUserWork(UserWorkRO userWork) {
        UserBaseInfoModel oldUm = new UserBaseInfoModel();
        oldUm.setUserCode(userWork.getUserCode());
        userBaseInfoFactory.load(oldUm);

        UserBaseInfoModel userBaseInfoModel = new UserBaseInfoModel();
        userBaseInfoModel.setUserCode(userWork.getUserCode());

        UserWork uw = new UserWork();
        uw.setUserCode(userWork.getUserCode());
        uw.setAddress(userWork.getAddress());
        uw.setCareerType(userWork.getCareerType());
        uw.setPosition(userWork.getPosition());
        uw.setCity(userWork.getCity());
        uw.setCityId(userWork.getCityId());
        uw.setCompanyName(userWork.getCompanyName());
        uw.setPayDay(userWork.getPayDay());
        uw.setProvince(userWork.getProvince());
        uw.setProvinceId(userWork.getProvinceId());
        uw.setPhone(userWork.getPhone());
        uw.setSalary(userWork.getSalary());
        uw.setItemStatus(UserModelItemStatusEnum.ADD.getType());
        if (null != oldUm.getUserWork()) {
            uw.setId(oldUm.getUserWork().getId());
            uw.setItemStatus(UserModelItemStatusEnum.UPDATE.getType());
        }
        userBaseInfoModel.setUserWork(uw);
        userBaseInfoFactory.store(userBaseInfoModel);
        return Response.ok(true);
    }
}
