/*
 * Adds or removes batches of feature tags for a single user and refuses any batch whose entries
 * carry more than one distinct userCode. Both methods follow the same order: reject a null or
 * empty list, collect the entries' userCodes into a set, reject if that set holds more than one
 * value, then forward the list unchanged to UserFeatureApplication.
 */
package com.jalnoza.user.facade.impl.feature;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.google.common.collect.Sets;
import com.jalnoza.user.application.UserFeatureApplication;
import com.jalnoza.user.facade.feature.UserFeatureServiceFacade;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.feature.UserFeatureTagRO;

import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description:用户特征服务实现
 * 
 *
 */
@Service("userFeatureServiceFacade")
public class UserFeatureServiceFacadeImpl implements UserFeatureServiceFacade {
	private static final Log LOGGER = LogFactory.getLog(UserFeatureServiceFacade.class);

	/**
	 * Injected by Spring; it receives only batches that have passed both the emptiness check and
	 * the single-user check.
	 */
	@Autowired
	private UserFeatureApplication userFeatureApplication;

	/**
	 * 批量添加用户特征 (userCodes中只可以是同一个用户)
	 * @return
	 */
	@Override
	public Response<Boolean> saveUserFeatureTags(List<UserFeatureTagRO> userFeatureTags) {
		// CollectionUtils.isEmpty is true for both null and an empty list, so either gets
		// PARAMETER_LACK.
		if (CollectionUtils.isEmpty(userFeatureTags)) {
			LOGGER.info("UserFeatureServiceFacade.saveUserFeatureTags param can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
		}
		//参数校验 禁止不同用户客户标签同时操作
		Set<String> userCodes = Sets.newHashSet();
		// The set counts distinct userCodes. For example, tags for A, A, A give a size of 1 and
		// pass, while A, B give a size of 2 and are rejected. A null userCode is stored in the
		// HashSet as its own value, so A mixed with null is rejected, but an all-null batch
		// passes.
		for (UserFeatureTagRO tagRO : userFeatureTags) {
			userCodes.add(tagRO.getUserCode());
		}
		if (userCodes.size() > 1) {
			LOGGER.info("UserFeatureServiceFacade.saveUserFeatureTags batch add tags for multi users is not allowed");
			return Response.error(UserStateCode.FORBID_MULTI_ADD_TAGS_FOR_USERS, "参数不能为空");
		}
		return userFeatureApplication.saveUserFeatureTags(userFeatureTags);
	}

	/**
	 * 批量删除用户与客户标签的关系
	 * @return
	 */
	@Override
	public Response<Boolean> removeUserFeatureTags(List<UserFeatureTagRO> userFeatureTags){
		if (CollectionUtils.isEmpty(userFeatureTags)) {
			LOGGER.info("UserFeatureServiceFacade.removeUserFeatureTags param can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
		}
		//参数校验 禁止不同用户客户标签同时操作
		Set<String> userCodes = Sets.newHashSet();
		// The same distinct-userCode count as in the add path, applied before any removal is
		// attempted.
		for (UserFeatureTagRO tagRO : userFeatureTags) {
			userCodes.add(tagRO.getUserCode());
		}
		// A mixed-user removal batch is answered with the same error code as the add path,
		// FORBID_MULTI_ADD_TAGS_FOR_USERS.
		if (userCodes.size() > 1) {
			LOGGER.info("UserFeatureServiceFacade.removeUserFeatureTags batch remove tags for multi users is not allowed");
			return Response.error(UserStateCode.FORBID_MULTI_ADD_TAGS_FOR_USERS, "参数不能为空");
		}
		return userFeatureApplication.removeUserFeatureTags(userFeatureTags);
	}
}
