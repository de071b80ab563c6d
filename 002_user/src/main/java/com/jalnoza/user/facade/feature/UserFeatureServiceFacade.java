package com.jalnoza.user.facade.feature;

import com.jalvivia.common.api.Response;
import com.jalnoza.user.ro.feature.UserFeatureTagRO;

import java.util.List;

/**
 * @function 用户标签信息
 */
public interface UserFeatureServiceFacade {

    /**
     * @function 保存/更新标签信息
     */
    Response<Boolean> saveUserFeatureTags(List<UserFeatureTagRO> request);

    /**
     * @function 删除用户标签信息
     */
    Response<Boolean> removeUserFeatureTags(List<UserFeatureTagRO> list);

}
