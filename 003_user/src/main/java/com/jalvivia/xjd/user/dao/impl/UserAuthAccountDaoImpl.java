/*
 * Looks up authentication accounts by account name and type, or by user code, building a parameter
 * map where a statement needs more than one value and running it on the inherited session.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserAuthAccountDao;
import com.jalvivia.xjd.user.entity.UserAuthAccountEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class UserAuthAccountDaoImpl extends AbstractBaseMapper<UserAuthAccountEntity> implements UserAuthAccountDao{

	@Override
	public UserAuthAccountEntity selectUserAuthAccountByAccountNameAndType(String accountName,String type) {
		Map params = new HashMap();
		// Only type and accountName go to this statement; neither is checked for null here.
		params.put("type",type);
		params.put("accountName",accountName);
		return this.getSqlSession().selectOne(this.getStatement("selectUserAuthAccountByAccountNameAndType"),params);
	}

    @Override
    public List<UserAuthAccountEntity> selectUserAuthAccountListByUserCode(String userCode) {
        return this.getSqlSession().selectList(this.getStatement("selectUserAuthAccountListByUserCode"),userCode);
    }

    /**
     * 根据userCode获取userAuthAccount
     */
    @Override
    public UserAuthAccountEntity selectUserAuthAccountByUserCode(String userCode, String type, Boolean checkPassword) {
        Map params = new HashMap();
        params.put("userCode",userCode);
        params.put("type",type);
        // checkPassword is passed as a Boolean object, so null stays null beside true and false;
        // what each value selects is decided by the statement.
        params.put("checkPassword",checkPassword);

        return this.getSqlSession().selectOne(this.getStatement("selectUserAuthAccountByUserCode"),params);
    }
}
