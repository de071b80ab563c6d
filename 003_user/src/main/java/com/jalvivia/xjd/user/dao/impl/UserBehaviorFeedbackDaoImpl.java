/*
 * Data access for feedback records with no statements of its own; every operation comes from the
 * inherited AbstractBaseMapper methods.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserBehaviorFeedbackDao;
import com.jalvivia.xjd.user.entity.UserBehaviorFeedbackEntity;

import org.springframework.stereotype.Repository;

@Repository
public class UserBehaviorFeedbackDaoImpl extends AbstractBaseMapper<UserBehaviorFeedbackEntity> implements UserBehaviorFeedbackDao {
}
