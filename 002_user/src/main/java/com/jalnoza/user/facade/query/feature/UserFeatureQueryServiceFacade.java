/*
 * Declares two tag lookups: one lists every feature tag for a base request, and the other lists
 * the tags attached to the user picked by a base query.
 */
package com.jalnoza.user.facade.query.feature;

import com.jalvivia.common.api.Response;
import com.jalnoza.user.ro.BaseRO;
import com.jalnoza.user.ro.feature.FeatureTagRO;
import com.jalnoza.user.ro.feature.UserFeatureTagRO;
import com.jalnoza.user.ro.query.UserBaseQueryRO;

import java.util.List;

public interface UserFeatureQueryServiceFacade {

    Response<List<FeatureTagRO>> queryAllFeatureTags(BaseRO baseRO);


    Response<List<UserFeatureTagRO>> queryUserFeatureTags (UserBaseQueryRO baseRO);

}
