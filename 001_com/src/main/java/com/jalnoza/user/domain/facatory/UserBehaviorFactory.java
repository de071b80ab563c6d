/*
 * Spring service over the behavior repository: it loads and stores behavior models, asks whether a
 * model is new, and returns read objects for a user's latest login, a login by id and the
 * registration record.
 */
package com.jalnoza.user.domain.facatory;

import com.jalnoza.user.domain.model.UserBehaviorModel;
import com.jalnoza.user.domain.respository.UserBehaviorRespository;
import com.jalnoza.user.ro.behavior.UserBehaviorLoginRO;
import com.jalnoza.user.ro.behavior.UserBehaviorRegisterRO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserBehaviorFactory {

    @Autowired
    private UserBehaviorRespository userBehaviorRespository;

    public void load(UserBehaviorModel userBehaviorModel) {
        this.userBehaviorRespository.load(userBehaviorModel);
    }

    public void store(UserBehaviorModel userBehaviorModel) {
        this.userBehaviorRespository.store(userBehaviorModel);
    }



    /**
     * Turns the repository's answer into true or false; the if with two returns gives the same
     * result as returning that answer directly.
     */
    public Boolean isNew(UserBehaviorModel newUm) {
        if (this.userBehaviorRespository.isNew(newUm)) {
            return true;
        }
        return false;
    }

    /**
     * Looks up by user code; the result, or its absence, comes straight from the repository.
     */
    public UserBehaviorLoginRO queryUserLatestBehaviorLogin(String userCode) {
        return userBehaviorRespository.queryUserLatestBehaviorLogin(userCode);
    }

    /**
     * Looks up one login record by its id rather than by user code.
     */
    public UserBehaviorLoginRO queryUserBehaviroLoginById(Long id) {
        return userBehaviorRespository.queryUserBehaviroLoginById(id);
    }

    public UserBehaviorRegisterRO getUserBehaviorRegister(String userCode) {
        return userBehaviorRespository.getUserBehaviorRegister(userCode);
    }

}
