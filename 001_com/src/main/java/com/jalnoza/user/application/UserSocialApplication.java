/*
 * Saves and loads a user's social info: the address-book link and the family and friend emergency
 * contacts. Each save method loads the stored model first, wraps its single RO in a UserSocialRO
 * and converts it into a new model that holds only that section. The factory then stores that new
 * model. load does the reverse: it copies the stored sections into ROs and flattens the two nested
 * contactor objects into the emergency RO's flat fields.
 */
package com.jalnoza.user.application;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.domain.enums.UserModelItemStatusEnum;
import com.jalnoza.user.domain.facatory.UserSocialFactory;
import com.jalnoza.user.domain.model.UserSocialModel;
import com.jalnoza.user.domain.model.social.UserContactAddressBook;
import com.jalnoza.user.domain.model.social.UserContactEmergency;
import com.jalnoza.user.domain.model.social.UserEmergencyContactor;
import com.jalnoza.user.ro.social.UserContactAddressBookRO;
import com.jalnoza.user.ro.social.UserContactEmergencyRO;
import com.jalnoza.user.ro.social.UserSocialRO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserSocialApplication extends UserAbstractApplication{
    private static final Log LOGGER = LogFactory.getLog(UserSocialApplication.class);

    @Autowired
    private UserSocialFactory userSocialFactory;

    /**
     * 保存用户信息
     * @param userContactAddressBook
     * @return
     */
    public Response<Boolean> saveUserContactAddressBook(UserContactAddressBookRO userContactAddressBook) {
        // The stored model is loaded first only to feed the conversion, and the address-book
        // branch of the conversion does not read it.
        UserSocialModel oldUm = new UserSocialModel();
        oldUm.setUserCode(userContactAddressBook.getUserCode());
        userSocialFactory.load(oldUm);

        UserSocialModel newUm = new UserSocialModel();
        UserSocialRO userSocialRO = new UserSocialRO();
        userSocialRO.setUserCode(userContactAddressBook.getUserCode());
        userSocialRO.setUserContactAddressBook(userContactAddressBook);
        // Only the address-book section is set on the RO, so the new model carries just that
        // section to the store.
        convertROToModel(userSocialRO, newUm, oldUm);
        userSocialFactory.store(newUm);

        return Response.ok(true);
    }

    /**
     * 保存用户信息
     * @param userContactEmergency
     * @return
     */
    public Response<Boolean> saveUserContactEmergency(UserContactEmergencyRO userContactEmergency) {
        // Here the stored emergency record decides whether the incoming one is an add or an
        // update, and it supplies the id.
        UserSocialModel oldUm = new UserSocialModel();
        oldUm.setUserCode(userContactEmergency.getUserCode());
        userSocialFactory.load(oldUm);

        UserSocialModel newUm = new UserSocialModel();
        UserSocialRO userSocialRO = new UserSocialRO();
        userSocialRO.setUserCode(userContactEmergency.getUserCode());
        userSocialRO.setUserContactEmergency(userContactEmergency);
        convertROToModel(userSocialRO, newUm, oldUm);
        userSocialFactory.store(newUm);

        return Response.ok(true);
    }

    /**
     * service 数据转换
     * @param userSocialRO
     * @param newUm
     * @param oldUm
     */
    private void convertROToModel(UserSocialRO userSocialRO, UserSocialModel newUm, UserSocialModel oldUm) {
        UserContactAddressBookRO userContactAddressBook = userSocialRO.getUserContactAddressBook();
        if(null != userContactAddressBook){
            UserContactAddressBook ub = new UserContactAddressBook();
            ub.setUserCode(userSocialRO.getUserCode());
            ub.setContactUrl(userContactAddressBook.getContactUrl());
            // The address book is marked ADD every time and carries no id from the stored record,
            // even when one exists.
            ub.setItemStatus(UserModelItemStatusEnum.ADD.getType());
            newUm.setUserContactAddressBook(ub);
        }
        UserContactEmergencyRO userContactEmergency = userSocialRO.getUserContactEmergency();
        if(null != userContactEmergency){
            UserContactEmergency ue = new UserContactEmergency();
            ue.setUserCode(userSocialRO.getUserCode());

            // The RO keeps the family and friend fields flat; they are regrouped here into two
            // contactor objects on the model.
            UserEmergencyContactor family = new UserEmergencyContactor();
            family.setName(userContactEmergency.getFamilyName());
            family.setType(userContactEmergency.getFamilyType());
            family.setContactName(userContactEmergency.getFamilyContactName());
            family.setMobile(userContactEmergency.getFamilyMobile());
            ue.setFamilyContactor(family);

            UserEmergencyContactor friend = new UserEmergencyContactor();
            friend.setName(userContactEmergency.getFriendName());
            friend.setType(userContactEmergency.getFriendType());
            friend.setContactName(userContactEmergency.getFriendContactName());
            friend.setMobile(userContactEmergency.getFriendMobile());
            ue.setFriendContactor(friend);
            // The item status comes from the inherited compare of the stored record with the
            // incoming RO; a null stored record is passed in as it is.
            ue.setItemStatus(compare(oldUm.getUserContactEmergency(),userContactEmergency));
            // Copying the stored id lets an update target the existing row. With no stored record
            // the id stays unset.
            if (null != oldUm.getUserContactEmergency()) {
                ue.setId(oldUm.getUserContactEmergency().getId());
            }
            newUm.setUserContactEmergency(ue);
        }
    }

    /**
     * Always returns ok. A section with no stored data stays null in the result, and
     * UserQuotaApplication counts a null section as incomplete.
     */
    public Response<UserSocialRO> load(String userCode) {
        UserSocialModel socialModel = new UserSocialModel();
        socialModel.setUserCode(userCode);
        userSocialFactory.load(socialModel);

        UserSocialRO socialRO = new UserSocialRO();
        socialRO.setUserCode(userCode);
        if(null != socialModel.getUserContactAddressBook()){
            UserContactAddressBookRO bookRO = new UserContactAddressBookRO();
            BeanUtils.copyProperties(socialModel.getUserContactAddressBook(), bookRO);
            socialRO.setUserContactAddressBook(bookRO);
        }
        if(null != socialModel.getUserContactEmergency() ){
            UserContactEmergencyRO emergency = new UserContactEmergencyRO();
            // copyProperties fills only same-named properties. The contactor fields sit one level
            // deeper on the model, so they are copied by hand below.
            BeanUtils.copyProperties(socialModel.getUserContactEmergency(), emergency);
            // Both contactors are read without null checks, so a stored emergency record is
            // expected to carry both a family and a friend contactor.
            UserEmergencyContactor family = socialModel.getUserContactEmergency().getFamilyContactor();
            emergency.setFamilyName(family.getName());
            emergency.setFamilyType(family.getType());
            emergency.setFamilyContactName(family.getContactName());
            emergency.setFamilyMobile(family.getMobile());
            UserEmergencyContactor friend = socialModel.getUserContactEmergency().getFriendContactor();
            emergency.setFriendName(friend.getName());
            emergency.setFriendType(friend.getType());
            emergency.setFriendContactName(friend.getContactName());
            emergency.setFriendMobile(friend.getMobile());
            socialRO.setUserContactEmergency(emergency);
        }

        return Response.ok(socialRO);
    }
}
