/*
 * Assembles a user's social-contact view from two independent lookups. The carrier row supplies
 * only its last-modified time as the report date, and the emergency row is split into a family
 * contact and a friend contact. Either part is null when its row is missing, and the response is
 * ok in every case, so callers detect emptiness from null fields, not from an error.
 */
package com.jalvivia.xjd.user.service.impl;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.UserContactService;
import com.jalvivia.xjd.user.client.request.UserContactor;
import com.jalvivia.xjd.user.client.request.UserEmergencyContact;
import com.jalvivia.xjd.user.client.response.UserCarrier;
import com.jalvivia.xjd.user.client.response.UserSocialContact;
import com.jalvivia.xjd.user.dao.UserContactCarrierDao;
import com.jalvivia.xjd.user.dao.UserContactEmergencyDao;
import com.jalvivia.xjd.user.entity.UserContactCarrierEntity;
import com.jalvivia.xjd.user.entity.UserContactEmergencyEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A user's carrier report (UserContactCarrierDao) and emergency contacts (UserContactEmergencyDao).
 */
@Service("userContactService")
public class UserContactServiceImpl implements UserContactService {

    @Autowired
    private UserContactCarrierDao userContactCarrierDao;
    @Autowired
    private UserContactEmergencyDao userContactEmergencyDao;

    /**
     * Always ok with a contact object; the carrier is null without a live carrier row, the
     * emergency contacts are null without an emergency row, and each contact person is null when
     * its mobile is not stored.
     */
    @Override
    public Response<UserSocialContact> getUserSocialContactByUserCode(String userCode) {
        UserSocialContact socialContact = new UserSocialContact();
        UserContactCarrierEntity carrierEntity = userContactCarrierDao.selectByUserCode(userCode);
        if (null != carrierEntity) {
            UserCarrier carrier = new UserCarrier();
            // Only the modification time is exposed; the carrier row's other columns do not reach
            // the response.
            carrier.setGmtDate(carrierEntity.getGmtModified());
            socialContact.setCarrier(carrier);
        }
        UserContactEmergencyEntity emergencyEntity = userContactEmergencyDao.selectByUserCode(userCode);
        if (null != emergencyEntity) {
            UserEmergencyContact emergencyContact = new UserEmergencyContact();
            // Family and friend are built separately, so one can be null while the other is
            // present.
            emergencyContact.setUserFamilyContact(contactor(emergencyEntity.getFamilyName(), emergencyEntity.getFamilyMobile()));
            emergencyContact.setUserFriendContact(contactor(emergencyEntity.getFriendName(), emergencyEntity.getFriendMobile()));
            socialContact.setUserEmergencyContact(emergencyContact);
        }
        return Response.ok(socialContact);
    }

    private UserContactor contactor(String name, String mobile) {
        // The mobile alone decides presence. A name without a mobile yields null, while a mobile
        // with a null name still yields a contact; an empty-string mobile counts as present.
        if (null == mobile) {
            return null;
        }
        UserContactor contactor = new UserContactor();
        contactor.setName(name);
        contactor.setMobile(mobile);
        return contactor;
    }
}
