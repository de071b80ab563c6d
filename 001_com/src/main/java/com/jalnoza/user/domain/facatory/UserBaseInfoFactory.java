/*
 * Spring service that passes a base-info model to its repository to store or load it, with no
 * logic of its own.
 */
package com.jalnoza.user.domain.facatory;

import com.jalnoza.user.domain.model.UserBaseInfoModel;
import com.jalnoza.user.domain.respository.UserBaseInfoRespository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserBaseInfoFactory {


    @Autowired
    private UserBaseInfoRespository userBaseInfoRespository;

    /**
     * Both methods return nothing; any result of load arrives in the model passed in.
     */
    public void store(UserBaseInfoModel userBaseInfoModel) {
        this.userBaseInfoRespository.store(userBaseInfoModel);
    }



    /**
     * 加载
     *
     * @param userBaseInfoModel
     */
    public void load(UserBaseInfoModel userBaseInfoModel) {
        this.userBaseInfoRespository.load(userBaseInfoModel);
    }


}
