/*
 * Spring service that forwards access-model calls to its repository: load reads into the given
 * model, register calls store, and login calls restore.
 */
package com.jalnoza.user.domain.facatory;

import com.jalnoza.user.domain.model.UserAccessModel;
import com.jalnoza.user.domain.respository.UserAccessRespository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserAccessFactory {

    @Autowired
    private UserAccessRespository accessRespository;

    public void load(UserAccessModel userAccessModel) {
        // Returns nothing, so loaded data reaches the caller only through the model it passed in.
        this.accessRespository.load(userAccessModel);
    }

    public void register(UserAccessModel userAccessModel) {
        this.accessRespository.store(userAccessModel);
    }

    public void login(UserAccessModel userAccessModel) {
        this.accessRespository.restore(userAccessModel);
    }

}
