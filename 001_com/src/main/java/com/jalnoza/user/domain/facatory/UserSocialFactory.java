/*
 * Spring service that passes a social model to its repository to load or store it, adding nothing
 * itself.
 */
package com.jalnoza.user.domain.facatory;

import com.jalnoza.user.domain.model.UserSocialModel;
import com.jalnoza.user.domain.respository.UserSocialRespository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserSocialFactory {

    @Autowired
    private UserSocialRespository userSocialRespository;

    /**
     * Returns nothing, so results come back only inside the model passed in.
     */
    public void load(UserSocialModel model) {
        this.userSocialRespository.load(model);
    }

    public void store(UserSocialModel model) {
        this.userSocialRespository.store(model);
    }


}
