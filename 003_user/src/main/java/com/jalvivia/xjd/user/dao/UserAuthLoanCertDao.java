/*
 * Declares data access for loan certificate rows, using only the inherited BaseMapper operations.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserAuthLoanCertEntity;

public interface UserAuthLoanCertDao extends BaseMapper<UserAuthLoanCertEntity> {
}
