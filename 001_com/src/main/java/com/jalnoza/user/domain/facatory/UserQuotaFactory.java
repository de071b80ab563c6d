/*
 * Spring service that passes a quota model to its repository to load or store it, adding nothing
 * itself.
 */
package com.jalnoza.user.domain.facatory;

import com.jalnoza.user.domain.model.UserQuotaModel;
import com.jalnoza.user.domain.respository.UserQuotaRespsitory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserQuotaFactory {

    @Autowired
    private UserQuotaRespsitory userQuotaRespsitory;

    /**
     * Returns nothing, so quota data reaches the caller only through the model passed in.
     */
    public void load(UserQuotaModel model) {
        this.userQuotaRespsitory.load(model);
    }

    public void store(UserQuotaModel model) {
        this.userQuotaRespsitory.store(model);
    }



}
