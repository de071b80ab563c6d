package com.jalnoza.user.domain.respository;

import com.jalvivia.xjd.user.dao.UserAccessDao;
import com.jalvivia.xjd.user.entity.UserAccessEntity;
import com.jalnoza.user.domain.model.UserAccessModel;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserAccessRespository implements BaseRespository<UserAccessModel>{
	
	@Autowired
	private UserAccessDao userAccessDao;

	@Override
	public void load(UserAccessModel model) {
		UserAccessEntity accessEntity = null;
		// userCode wins. Mobile, appCode and biz are used only when userCode is null.
		if (null != model.getUserCode()) {
			// 根据用户编号查询
			accessEntity =  userAccessDao.selectUserAccessByUserCode(model.getUserCode());
		}else{
			accessEntity =  userAccessDao.selectUserByMobileAndAppCodeAndBiz(model.getMobile(), model.getAppCode(), model.getBiz());
		}
		// With no match the model is left as it was, so callers must check a field such as id.
		if(null != accessEntity){
			model.setId(accessEntity.getId());
			model.setMobile(accessEntity.getMobile());
			model.setCustomerCode(accessEntity.getCustomerCode());
			model.setBiz(accessEntity.getBiz());
			model.setUserCode(accessEntity.getUserCode());
			// The entity keeps appCode as text; a null stays null. Integer.valueOf throws if the text
			// is not numeric.
			model.setAppCode(null == accessEntity.getAppCode() ? null : Integer.valueOf(accessEntity.getAppCode()));
		}
	}

	@Override
	public void store(UserAccessModel model) {
		UserAccessEntity accessEntity = new UserAccessEntity();
		BeanUtils.copyProperties(model, accessEntity);
		// copyProperties skips appCode because the types differ, so it is set by hand. A null
		// appCode is stored as null.
		accessEntity.setAppCode(null == model.getAppCode() ? null : String.valueOf(model.getAppCode()));
		userAccessDao.insert(accessEntity);
	}

	@Override
	public void restore(UserAccessModel model) {
		UserAccessEntity accessEntity = new UserAccessEntity();
		BeanUtils.copyProperties(model, accessEntity);
		accessEntity.setAppCode(null == model.getAppCode() ? null : String.valueOf(model.getAppCode()));
		// Updates by primary key, so the model's id must already be set, normally by a prior load.
		userAccessDao.updateByPrimaryKey(accessEntity);
	}

	
	
	

}
