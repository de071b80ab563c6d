/*
 * Maps a pair of values to a UserModelItemStatusEnum type: a null o2 gives DEFAULT, otherwise a
 * null o1 gives ADD, otherwise UPDATE.
 */
package com.jalnoza.user.application;

import com.jalnoza.user.domain.enums.UserModelItemStatusEnum;

public class UserAbstractApplication {
    public Integer compare(Object o1, Object o2) {

        if(null == o2){
            return UserModelItemStatusEnum.DEFAULT.getType();
        }
        if (null == o1) {
            return UserModelItemStatusEnum.ADD.getType();
        }
        return UserModelItemStatusEnum.UPDATE.getType();
    }
}
