/*
 * Registers the loan certificate repository; it adds no methods and relies wholly on the inherited
 * generic mapper base.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserAuthLoanCertDao;
import com.jalvivia.xjd.user.entity.UserAuthLoanCertEntity;

import org.springframework.stereotype.Repository;

@Repository
public class UserAuthLoanCertDaoImpl extends AbstractBaseMapper<UserAuthLoanCertEntity> implements UserAuthLoanCertDao{

}
