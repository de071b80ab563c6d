/*
 * Declares two save calls, one for an address-book contact record and one for an emergency contact
 * record, and each answers with a Boolean in a Response.
 */
package com.jalnoza.user.facade.social;

import com.jalvivia.common.api.Response;
import com.jalnoza.user.ro.social.UserContactAddressBookRO;
import com.jalnoza.user.ro.social.UserContactEmergencyRO;

public interface UserSocialServiceFacade {

    Response<Boolean> saveUserContactAddressBook(UserContactAddressBookRO userContactAddressBookRO);

    Response<Boolean> saveUserContactEmergency(UserContactEmergencyRO userContactEmergencyRO);
}
