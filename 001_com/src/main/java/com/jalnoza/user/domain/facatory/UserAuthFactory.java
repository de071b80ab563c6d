/*
 * Spring service in front of the auth repository: load and store pass the whole auth model
 * through, and a customer can be fetched by identity number.
 */
package com.jalnoza.user.domain.facatory;

import com.jalnoza.user.domain.model.UserAuthModel;
import com.jalnoza.user.domain.model.auth.Customer;
import com.jalnoza.user.domain.respository.UserAuthRespository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserAuthFactory {

    @Autowired
    private UserAuthRespository userAuthRespository;


    public void load(UserAuthModel userAuthModel) {
        this.userAuthRespository.load(userAuthModel);
    }

    public void store(UserAuthModel userAuthModel) {
        this.userAuthRespository.store(userAuthModel);
    }

    /**
     * Returns whatever the repository gives for this identity number, with no check or null
     * handling of its own.
     */
    public Customer getCustomerByIdentityNo(String identityNo) {
        return userAuthRespository.getCustomerByIdentityNo(identityNo);
    }

}
