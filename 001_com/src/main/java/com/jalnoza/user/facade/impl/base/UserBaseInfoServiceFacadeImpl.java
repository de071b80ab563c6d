/*
 * Validates incoming user profile records (basic info, contacts, residence, work) and, when the
 * checks pass, hands each record unchanged to the injected UserBaseInfoApplication, returning that
 * call's Response as is. Each save method first rejects a null argument and then a null userCode.
 * Either failure produces a PARAMETER_LACK error Response and an info log line, not an exception,
 * so the application layer only receives a non-null record that carries a userCode. The residence
 * save adds a third required field, the address. Besides the logger, the class holds no state of
 * its own.
 */
package com.jalnoza.user.facade.impl.base;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.application.UserBaseInfoApplication;
import com.jalnoza.user.facade.base.UserBaseInfoServiceFacade;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.base.UserBaseRO;
import com.jalnoza.user.ro.base.UserContactRO;
import com.jalnoza.user.ro.base.UserResidentRO;
import com.jalnoza.user.ro.base.UserWorkRO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description:用户基本信息Service实现类
 *                       
 *
 */
@Service("userBaseInfoServiceFacade")
public class UserBaseInfoServiceFacadeImpl implements UserBaseInfoServiceFacade {
	/**
	 * Static logger shared by every method; each message names the facade method that rejected the
	 * input, so log lines can be traced to the entry point.
	 */
	private static final Log LOGGER = LogFactory.getLog(UserBaseInfoServiceFacade.class);
	
	/**
	 * Set by Spring field injection; all four save methods delegate to this bean only after their
	 * own checks have passed.
	 */
	@Autowired
    private UserBaseInfoApplication userBaseInfoApplication;
	//保存基本信息
	@Override
    public Response<Boolean> saveUserBase(UserBaseRO userBase){
		// A missing record is answered with an error Response rather than an exception, so callers
		// must inspect the Response to detect the rejection.
		if (null == userBase) {
            LOGGER.info("UserBaseInfoServiceFacade.saveUserBase param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        // Only null counts as missing here; an empty or blank userCode is passed on to the
        // application layer.
        if (null == userBase.getUserCode()) {
            LOGGER.info("UserBaseInfoServiceFacade.saveUserBase param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数userCode不能为空");
        }
        return userBaseInfoApplication.saveUserBase(userBase);
	}
	//保存用户联系人信息
	@Override
    public Response<Boolean> saveUserContact(UserContactRO userContact){
    	if (null == userContact) {
            LOGGER.info("UserBaseInfoServiceFacade.saveUserContact param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        if (null == userContact.getUserCode()) {
            LOGGER.info("UserBaseInfoServiceFacade.saveUserContact param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数userCode不能为空");
        }
        // Reached only with a non-null contact record whose userCode is set.
        return userBaseInfoApplication.saveUserContact(userContact);
    }
	//保存用户居住信息
	@Override
    public Response<Boolean> saveUserResident(UserResidentRO resident){
		if (null == resident) {
            LOGGER.info("UserBaseInfoServiceFacade.saveUserResident param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        if (null == resident.getUserCode()) {
            LOGGER.info("UserBaseInfoServiceFacade.saveUserResident param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数userCode不能为空");
        }
        // Address is the extra required field for residence records. Because userCode is checked
        // first, a record missing both gets the userCode error.
        if (null == resident.getAddress()) {
            LOGGER.info("UserBaseInfoServiceFacade.saveUserResident param mobile can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数address不能为空");
        } 
        return userBaseInfoApplication.saveUserResident(resident);
    }
	//保存用户工作信息
	@Override
    public Response<Boolean> saveUserWork(UserWorkRO userWork){
	    	
		if (null == userWork) {
            LOGGER.info("UserBaseInfoServiceFacade.saveUserWork param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        // Work records need nothing beyond userCode at this layer; any further field rules would
        // have to sit in the application bean.
        if (null == userWork.getUserCode()) {
            LOGGER.info("UserBaseInfoServiceFacade.saveUserWork param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数userCode不能为空");
        }     
        return userBaseInfoApplication.saveUserWork(userWork);
    }
	

}
