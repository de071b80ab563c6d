/*
 * Reads and writes a user's social contacts: an address-book record and an emergency-contact
 * record. The emergency row holds a family contact and a friend contact as flat columns with
 * family and friend prefixes; load folds them into two UserEmergencyContactor objects and store
 * spreads them back out. For each record, store inserts when it is marked ADD and otherwise
 * updates by primary key. restore does nothing.
 */
package com.jalnoza.user.domain.respository;

import com.jalvivia.xjd.user.dao.UserContactAddressBookDao;
import com.jalvivia.xjd.user.dao.UserContactEmergencyDao;
import com.jalvivia.xjd.user.entity.UserContactAddressBookEntity;
import com.jalvivia.xjd.user.entity.UserContactEmergencyEntity;
import com.jalnoza.user.domain.enums.UserModelItemStatusEnum;
import com.jalnoza.user.domain.model.UserSocialModel;
import com.jalnoza.user.domain.model.social.UserContactAddressBook;
import com.jalnoza.user.domain.model.social.UserContactEmergency;
import com.jalnoza.user.domain.model.social.UserEmergencyContactor;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserSocialRespository implements BaseRespository<UserSocialModel> {

    @Autowired
    private UserContactAddressBookDao userContactAddressBookDao;
    @Autowired
    private UserContactEmergencyDao userContactEmergencyDao;

    @Override
    public void load(UserSocialModel model) {
        String userCode = model.getUserCode();

        UserContactAddressBookEntity addressBookEntity = userContactAddressBookDao.selectByUserCode(userCode);
        // A missing record leaves the matching model field unset, and store skips any field that
        // is unset.
        if(null != addressBookEntity){

            UserContactAddressBook book = new UserContactAddressBook();
            BeanUtils.copyProperties(addressBookEntity,book);
            model.setUserContactAddressBook(book);
        }

        UserContactEmergencyEntity emergencyEntity = userContactEmergencyDao.selectByUserCode(userCode);

        if(null != emergencyEntity){

            // copyProperties covers only the flat fields and does not build the nested contacts,
            // so each contact is assembled from its four prefixed columns.
            UserContactEmergency emergency = new UserContactEmergency();
            BeanUtils.copyProperties(emergencyEntity,emergency);
            UserEmergencyContactor family = new UserEmergencyContactor();
            family.setName(emergencyEntity.getFamilyName());
            family.setType(emergencyEntity.getFamilyType());
            family.setContactName(emergencyEntity.getFamilyContactName());
            family.setMobile(emergencyEntity.getFamilyMobile());
            emergency.setFamilyContactor(family);
            UserEmergencyContactor friend = new UserEmergencyContactor();
            friend.setName(emergencyEntity.getFriendName());
            friend.setType(emergencyEntity.getFriendType());
            friend.setContactName(emergencyEntity.getFriendContactName());
            friend.setMobile(emergencyEntity.getFriendMobile());
            emergency.setFriendContactor(friend);
            model.setUserContactEmergency(emergency);
        }
    }

    @Override
    public void store(UserSocialModel model) {

        if(null != model.getUserContactAddressBook()){
            UserContactAddressBookEntity bookEntity = new UserContactAddressBookEntity();
            BeanUtils.copyProperties(model.getUserContactAddressBook(),bookEntity);
            // Every status other than ADD, not only UPDATE, updates by primary key, which relies
            // on the id copied over from the model.
            if(model.getUserContactAddressBook().getItemStatus().equals(UserModelItemStatusEnum.ADD.getType())){
                userContactAddressBookDao.insert(bookEntity);
            }else {
                userContactAddressBookDao.updateByPrimaryKey(bookEntity);
            }
        }

        if(null != model.getUserContactEmergency()){

            UserContactEmergencyEntity emergencyEntity = new UserContactEmergencyEntity();
            BeanUtils.copyProperties(model.getUserContactEmergency(),emergencyEntity);
            // Both contactors must be non-null whenever an emergency record is present, because
            // each one is read field by field: the four family fields go to the family columns and
            // the four friend fields to the friend columns.
            UserEmergencyContactor family = model.getUserContactEmergency().getFamilyContactor();
            emergencyEntity.setFamilyName(family.getName());
            emergencyEntity.setFamilyType(family.getType());
            emergencyEntity.setFamilyContactName(family.getContactName());
            emergencyEntity.setFamilyMobile(family.getMobile());
            UserEmergencyContactor friend = model.getUserContactEmergency().getFriendContactor();
            emergencyEntity.setFriendName(friend.getName());
            emergencyEntity.setFriendType(friend.getType());
            emergencyEntity.setFriendContactName(friend.getContactName());
            emergencyEntity.setFriendMobile(friend.getMobile());
            // As with the address book, any non-ADD status updates the existing row by primary
            // key.
            if(model.getUserContactEmergency().getItemStatus().equals(UserModelItemStatusEnum.ADD.getType())){
                userContactEmergencyDao.insert(emergencyEntity);
            }else {
                userContactEmergencyDao.updateByPrimaryKey(emergencyEntity);
            }
        }

    }

    @Override
    public void restore(UserSocialModel model) {

    }
}
