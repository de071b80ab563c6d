/*
 * Exposes the user service's operations: registration, password and verification-code login,
 * password setting, freezing and unfreezing, and lookups of users and customers. Each method
 * validates its input, queries the user, access, frozen-map or device DAOs, and wraps the outcome
 * in a Response, using an error code rather than throwing for expected failures. Login paths check
 * the freeze state through isFrozen before asking UserAccessService to refresh the access token.
 * Lookups build User views through buildUser, which joins the access row with its customer record
 * and current freeze list. The freeze map is the only shared state: freezing inserts rows, and
 * unfreezing marks a matching row deleted.
 */
package com.jalvivia.xjd.user.service.impl;

import com.alibaba.fastjson.JSON;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.id.IdCenterUtil;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.xjd.user.client.UserFrozenService;
import com.jalvivia.xjd.user.client.UserService;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalnoza.user.enums.FrozenCodeEnum;
import com.jalvivia.xjd.user.client.enums.UserTypeEnum;
import com.jalvivia.xjd.user.client.request.UserAccess;
import com.jalvivia.xjd.user.client.request.UserBaseCondition;
import com.jalvivia.xjd.user.client.response.Customer;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserAccessInfo;
import com.jalvivia.xjd.user.client.response.UserBehaviorRegister;
import com.jalvivia.xjd.user.client.response.UserFrozen;
import com.jalvivia.xjd.user.client.response.UserList;
import com.jalvivia.xjd.user.client.response.UserLoginInfo;
import com.jalvivia.xjd.user.common.enums.NumberRuleEnum;
import com.jalvivia.xjd.user.common.enums.UserBizCodeEnum;
import com.jalvivia.xjd.user.common.enums.UserErrorCodeEnum;
import com.jalvivia.xjd.user.config.ConfigUtil;
import com.jalvivia.xjd.user.dao.UserAccessDao;
import com.jalvivia.xjd.user.dao.UserBehaviorDeviceDao;
import com.jalvivia.xjd.user.dao.UserDao;
import com.jalvivia.xjd.user.dao.UserFrozenCodeMapDao;
import com.jalvivia.xjd.user.entity.UserAccessEntity;
import com.jalvivia.xjd.user.entity.UserBehaviorDeviceEntity;
import com.jalvivia.xjd.user.entity.UserEntity;
import com.jalvivia.xjd.user.entity.UserFrozenCodeMapEntity;
import com.jalvivia.xjd.user.service.CheckUserService;
import com.jalvivia.xjd.user.service.UserAccessService;
import com.jalvivia.xjd.user.service.UserRegistService;
import com.jalvivia.xjd.user.so.UserAccessToken;
import com.jalnoza.common.enums.AppEnum;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userService")
public class UserServiceImpl implements UserService {

	/**
	 * The log category is the UserService interface, not this implementation class.
	 */
	private static final Log LOGGER = LogFactory.getLog(UserService.class);

	@Autowired
	UserDao userDao;
	@Autowired
	UserFrozenCodeMapDao userFrozenCodeMapDao;
	@Autowired
	UserAccessDao userAccessDao;
	@Autowired
	CheckUserService checkUserService;
	@Autowired
	UserRegistService userRegistService;
	@Autowired
	UserAccessService userAccessService;
	@Autowired
	UserBehaviorDeviceDao userBehaviorDeviceDao;
	@Autowired
	private UserFrozenService userFrozenService;
	@Autowired
	private ConfigUtil configUtil;

	@Override
	public Response<UserAccessInfo> userRegister(UserAccess userAccess, AppCodeEnum appCodeEnum) {
		// Checks run in a fixed order: a missing mobile fails with MOBILE_FORMAT_WRONG before the
		// existence lookup is reached, so isMobileExist never receives null.
		if(userAccess.getMobile()==null){
			return Response.error(UserErrorCodeEnum.MOBILE_FORMAT_WRONG);
		}

		if (checkUserService.isMobileExist(userAccess.getMobile(), appCodeEnum))
			return Response.error(UserErrorCodeEnum.MOBILE_EXIST, UserErrorCodeEnum.MOBILE_EXIST.getMsg());
		
		 // The actual account creation is delegated; this method only adds the two precondition
		 // checks and wraps the result in an ok response.
		 UserAccessInfo userAccessInfo = userRegistService.userRegister(userAccess, appCodeEnum);
		
		 return Response.ok().putData(userAccessInfo);
	}

	@Override
	public Response<UserAccessInfo> register(UserAccess userAccess, AppCodeEnum appCodeEnum) {
		// Same guard order as userRegister; the two methods differ only in which UserRegistService
		// method creates the account.
		if(userAccess.getMobile()==null){
			return Response.error(UserErrorCodeEnum.MOBILE_FORMAT_WRONG);
		}
		if (checkUserService.isMobileExist(userAccess.getMobile(), appCodeEnum))
			return Response.error(UserErrorCodeEnum.MOBILE_EXIST, UserErrorCodeEnum.MOBILE_EXIST.getMsg());

		UserAccessInfo userAccessInfo = userRegistService.register(userAccess, appCodeEnum);

		return Response.ok().putData(userAccessInfo);
	}

	@Override
	public Response<UserAccessInfo> passwordLogin(UserAccess userAccess, AppCodeEnum appCodeEnum) {
		// The account is looked up by mobile under the fixed JYD app id; the appCodeEnum argument
		// plays no part in the query.
		UserAccessEntity entity = userAccessDao.selectUserByMobileAndAppCode(userAccess.getMobile().getMobile(),AppEnum.JYD.getAppId());
		if (null == entity) {
			return Response.error(UserErrorCodeEnum.USER_NOT_EXIST, "该手机号未注册，请先注册");
		}
		if (StringUtils.isEmpty(entity.getPassWord())) {
			return Response.error(UserErrorCodeEnum.PASSWORD_NOT_SETTED, "用户尚未设置密码，请使用快捷登陆");
		}
		// The supplied password string is compared with the stored value by exact string equality,
		// after a stored empty password has already been sent to the quick-login error.
		if (!userAccess.getPassword().getPassword().equals(entity.getPassWord())) {
			return Response.error(UserErrorCodeEnum.PASSWORD_NOT_CORRECT,
					UserErrorCodeEnum.PASSWORD_NOT_CORRECT.getMsg());
		}
		// The freeze check comes after the credential checks, so a frozen user with a wrong
		// password gets PASSWORD_NOT_CORRECT, not FROZEN.
		if (isFrozen(entity.getUserCode()))
			return Response.error(UserErrorCodeEnum.FROZEN);

		// The guest ids of every device bound to this user code are gathered so the requesting
		// device's guest id can be matched against them.
		List<UserBehaviorDeviceEntity> list = userBehaviorDeviceDao.getDeviceListByUserCode(entity.getUserCode());
		List<String> guestIdList = new LinkedList<>();
		for (UserBehaviorDeviceEntity deviceEntity : list) {
			guestIdList.add(deviceEntity.getGuestId());
		}
		// password login is only allowed from a device already bound to the user
		if (CollectionUtils.isEmpty(list) || userAccess.getUserAppInfo() == null || !guestIdList.contains(userAccess.getUserAppInfo().getGuestId()))
			return Response.error(UserErrorCodeEnum.USER_DEVICE_NOT_BINDED);

		// A token is issued only after all five checks pass: registered, password set, password
		// matches, not frozen, device bound.
		UserAccessToken userAccessToken = userAccessService.refreshUserAccessToken(entity.getUserCode());
		UserAccessInfo userAccessInfo = new UserAccessInfo(entity.getUserCode(), userAccessToken.getToken());
		return Response.ok().putData(userAccessInfo);
	}

	@Override
	public Response<UserAccessInfo> verifyCodeLogin(UserAccess userAccess, AppCodeEnum appCodeEnum) {
		// Same lookup as passwordLogin; no password or device check is made, only that the mobile
		// is registered and not frozen before a fresh token is issued.
		UserAccessEntity entity = userAccessDao.selectUserByMobileAndAppCode(userAccess.getMobile().getMobile(),AppEnum.JYD.getAppId());
		if (null == entity) {
			return Response.error(UserErrorCodeEnum.USER_NOT_EXIST, "该手机号未注册，请先注册");
		}
		if (isFrozen(entity.getUserCode()))
			return Response.error(UserErrorCodeEnum.FROZEN);
		UserAccessToken userAccessToken = userAccessService.refreshUserAccessToken(entity.getUserCode());
		UserAccessInfo userAccessInfo = new UserAccessInfo(entity.getUserCode(), userAccessToken.getToken());
		return Response.ok().putData(userAccessInfo);
	}

	@Override
	public Response<Boolean> setPassword(UserAccess userAccess) {
		if (null == userAccess.getPassword()) {
			return Response.error(UserErrorCodeEnum.PASSWORD_NOT_SETTED, "请输入密码！");
		}

		if (StringUtils.isEmpty(userAccess.getUserCode())) {
			return Response.error(UserErrorCodeEnum.PARAM_ERROR, "用户ID未设置");
		}
		UserAccessEntity entity = userAccessDao.selectUserAccessByUserCode(userAccess.getUserCode());

		if (null == entity) {
			return Response.error(UserErrorCodeEnum.USER_NOT_EXIST, "用户不存在");
		}
		// The existence check reads the access row directly, while the already-set check goes
		// through UserAccessService by user code.
		if(userAccessService.isUserPasswordSetted(userAccess.getUserCode()))
			return Response.error(UserErrorCodeEnum.PASSWORD_SETTED, UserErrorCodeEnum.PASSWORD_SETTED.getMsg());
		userAccessService.updateUserPassword(userAccess.getUserCode(),userAccess.getPassword().getPassword());
		return Response.ok().putData(true);
	}

	@Override
	public Response<Boolean> updatePassword(UserAccess userAccess) {
		if (null == userAccess.getPassword()) {
			return Response.error(UserErrorCodeEnum.PASSWORD_NOT_SETTED, "请输入密码！");
		}
		if (StringUtils.isEmpty(userAccess.getUserCode())) {
			return Response.error(UserErrorCodeEnum.PARAM_ERROR, "用户ID未设置");
		}
		UserAccessEntity userAccessEntity = userAccessDao.selectUserAccessByUserCode(userAccess.getUserCode());
		if (null == userAccessEntity || StringUtils.isEmpty(userAccessEntity.getPassWord())) {
			return Response.error(UserErrorCodeEnum.PASSWORD_NOT_SETTED,
					UserErrorCodeEnum.PASSWORD_NOT_SETTED.getMsg());
		}
		userAccessService.updateUserPassword(userAccess.getUserCode(),userAccess.getPassword().getPassword());
		return Response.ok().putData(true);
	}

	/**
	 * Without a category code, only the FROZEN and FACE_RECONGNITION codes pass validation in the
	 * three-argument overload.
	 */
	@Override
	public Response<Boolean> frozenUser(String userCode, FrozenCodeEnum frozeCodeEnum) {
		return frozenUser(userCode, frozeCodeEnum, null);
	}

	@Override
	public Response<Boolean> frozenUser(String userCode, FrozenCodeEnum frozeCodeEnum, String categoryCode) {
		UserAccessEntity entity = userAccessDao.selectUserAccessByUserCode(userCode);

		if (null == entity) {
			return Response.error(UserErrorCodeEnum.USER_NOT_EXIST);
		} else {
			if (null == frozeCodeEnum) {
				return Response.error(UserErrorCodeEnum.FROZEN_NOT_EXIST);
			}

			// Every freeze code other than FROZEN and FACE_RECONGNITION is scoped to a category,
			// so a null categoryCode is rejected for those codes.
			if (!frozeCodeEnum.equals(FrozenCodeEnum.FROZEN) && !frozeCodeEnum.equals(FrozenCodeEnum.FACE_RECONGNITION)
					&& null == categoryCode) {
				return Response.error(UserErrorCodeEnum.FROZEN_MAP_NEED_CATEGORY_CODE);
			}
			// Duration in days by kind: BORROW_REJECT uses the configured order-reject days,
			// FACE_RECONGNITION a fixed 7, and EVALUATE_REJECT, FROZEN and every other code the
			// configured evaluate days.
			Integer frozenDays = 0;
			if (frozeCodeEnum.equals(FrozenCodeEnum.BORROW_REJECT)) {
				frozenDays = configUtil.getOrderRejectFrozenDays();
			} else if (frozeCodeEnum.equals(FrozenCodeEnum.FACE_RECONGNITION)) {
				frozenDays = 7;
			} else if (frozeCodeEnum.equals(FrozenCodeEnum.EVALUATE_REJECT)) {
				frozenDays = configUtil.getEvaluateFrozenDays();
			} else {
				frozenDays = configUtil.getEvaluateFrozenDays();
			}
			UserFrozenCodeMapEntity userFrozenCodeMapEntity = userFrozenCodeMapDao
					.selectUserFrozenCodeMapByUserCodeAndFrozenCode(userCode, frozeCodeEnum.getCode(), categoryCode);
			// an existing freeze of the same kind is still in effect
			if (null != userFrozenCodeMapEntity) {
				// The decision rests on the sign of DateUtil.diffDateToSecond between now and the
				// stored end date. A negative result returns FROZEN with data false and inserts
				// nothing.
				if (DateUtil.diffDateToSecond(new Date(), userFrozenCodeMapEntity.getFrozenEndDate()) < 0)
					return Response.error(UserErrorCodeEnum.FROZEN).putData(false);
			}
			// A fresh entity is always inserted, never an update of the row found above, so
			// repeated freezes after expiry leave one row per freeze.
			userFrozenCodeMapEntity = new UserFrozenCodeMapEntity();
			userFrozenCodeMapEntity.setUserCode(userCode);
			userFrozenCodeMapEntity.setFrozenCode(frozeCodeEnum.getCode());
			userFrozenCodeMapEntity.setCategoryCode(categoryCode);
			Calendar calendar = Calendar.getInstance();
			// Calendar.DATE adds whole days to the current time and rolls over month and year
			// boundaries; for example, 7 days added at noon on the 28th of a 30-day month gives
			// noon on the 5th of the next month.
			calendar.add(Calendar.DATE, frozenDays);
			userFrozenCodeMapEntity.setFrozenEndDate(calendar.getTime());
			userFrozenCodeMapDao.insert(userFrozenCodeMapEntity);
		}

		return Response.ok().putData(true);
	}

	@Override
	public Response<Boolean> borrowFrozenUser(String userCode, String categoryCode, Date gmtDate) {
		UserFrozenCodeMapEntity userFrozenCodeMapEntity = new UserFrozenCodeMapEntity();
		userFrozenCodeMapEntity.setUserCode(userCode);
		userFrozenCodeMapEntity.setFrozenCode(FrozenCodeEnum.BORROW_REJECT.getCode());
		userFrozenCodeMapEntity.setCategoryCode(categoryCode);
		// The end date is DateUtil.addDate applied to gmtDate with a fixed 14, independent of
		// configUtil.getOrderRejectFrozenDays.
		userFrozenCodeMapEntity.setFrozenEndDate(DateUtil.addDate(gmtDate, 14));
		userFrozenCodeMapDao.insert(userFrozenCodeMapEntity);
		return Response.ok().putData(true);
	}

	@Override
	public Response<Boolean> unFrozenUser(String userCode, FrozenCodeEnum frozeCodeEnum) {
		return unFrozenUser(userCode, frozeCodeEnum, null);
	}

	@Override
	public Response<Boolean> unFrozenUser(String userCode, FrozenCodeEnum frozeCodeEnum, String categoryCode) {
		UserAccessEntity entity = userAccessDao.selectUserAccessByUserCode(userCode);

		if (null == entity) {
			return Response.error(UserErrorCodeEnum.USER_NOT_EXIST);
		} else {
			if (null == frozeCodeEnum) {
				return Response.error(UserErrorCodeEnum.FROZEN_NOT_EXIST);
			}

			if (!frozeCodeEnum.equals(FrozenCodeEnum.FROZEN) && !frozeCodeEnum.equals(FrozenCodeEnum.FACE_RECONGNITION)
					&& null == categoryCode) {
				return Response.error(UserErrorCodeEnum.FROZEN_MAP_NEED_CATEGORY_CODE);
			}

			UserFrozenCodeMapEntity userFrozenCodeMapEntity = userFrozenCodeMapDao
					.selectUserFrozenCodeMapByUserCodeAndFrozenCode(userCode, frozeCodeEnum.getCode(), categoryCode);
			// Unfreezing something never frozen is an error (FROZEN_MAP_NOT_EXIST) rather than a
			// silent success.
			if (null == userFrozenCodeMapEntity) {
				return Response.error(UserErrorCodeEnum.FROZEN_MAP_NOT_EXIST);
			}

			// The row is flagged deleted and written back by primary key instead of being removed.
			userFrozenCodeMapEntity.setDeleted(true);

			userFrozenCodeMapDao.updateByPrimaryKey(userFrozenCodeMapEntity);
		}
		return Response.ok().putData(true);
	}

	@Override
	public Response<User> getUserByUserCode(String userCode) {
		UserAccessEntity userAccessEntity = userAccessDao.selectUserAccessByUserCode(userCode);
		User user = buildUser(userAccessEntity);
		return Response.ok().putData(user);
	}

	/**
	 * Returns null for a null entity. Otherwise it copies same-named properties from the access
	 * row onto a new User, then enriches it with the customer's name and identity number and the
	 * current freeze list.
	 */
	private User buildUser(UserAccessEntity userAccessEntity) {
		User user = null;
		if (null != userAccessEntity) {
			user = new User();
			BeanUtils.copyProperties(userAccessEntity, user);
			// The customer lookup is skipped for a blank customer code, and a code with no
			// matching record leaves name and identity number as copied from the access row.
			if (org.apache.commons.lang3.StringUtils.isNotBlank(userAccessEntity.getCustomerCode())) {
				UserEntity customer = userDao.selectByCustomerCode(userAccessEntity.getCustomerCode());
				if(customer != null){
					// The setters chain, so setName returns the User that setIdentityNo is then
					// called on.
					user.setName(customer.getName()).setIdentityNo(customer.getIdentityNo());
				}
			}
			List<UserFrozen> frozenList = userFrozenService.getFrozenCode(userAccessEntity.getUserCode());
			// A null freeze list leaves whatever frozenList value copyProperties produced in
			// place.
			if (null != frozenList) {
				user.setFrozenList(frozenList);
			}
		}
		return user;
	}

	/**
	 * Counts a user as frozen when any of their frozen-map rows carries the FROZEN code. Rows with
	 * other codes, such as BORROW_REJECT, and the rows' end dates are not examined, so those
	 * freezes do not block login.
	 */
	private boolean isFrozen(String userCode) {
		List<UserFrozenCodeMapEntity> userFrozenCodeMapEntityList = userFrozenCodeMapDao
				.selectUserFrozenCodeMapByUserCode(userCode);
		if (userFrozenCodeMapEntityList.size() > 0) {
			for (UserFrozenCodeMapEntity userFrozenCodeMapEntity : userFrozenCodeMapEntityList) {
				if (userFrozenCodeMapEntity.getFrozenCode().equals(FrozenCodeEnum.FROZEN.getCode())) {
					return true;
				}
			}
			
		}
		return false;
	}

	@Override
	public Response<User> getUserByMobile(String mobile, AppCodeEnum appCodeEnum) {
		// As in the login methods, the query uses the JYD app id and not appCodeEnum.
		UserAccessEntity userAccessEntity = userAccessDao.selectUserByMobileAndAppCode(mobile,AppEnum.JYD.getAppId());
		User user = buildUser(userAccessEntity);
		return Response.ok().putData(user);
	}

	@Override
	public Response<Customer> getCustomerByMobile(String mobile) {
		LOGGER.info("getCustomerByMobile mobile:"+mobile);

		// System.nanoTime differences divided by 1000 give microseconds in the log; for example,
		// 2,500,000 ns logs as cost 2500.
		long startTime = System.nanoTime();
		UserEntity userEntity = userDao.selectByMobile(mobile);

		LOGGER.info("getCustomerByMobile mobile : " + mobile + "，cost:" + (System.nanoTime() - startTime) / 1000);

		return Response.ok().putData(usereEntity2Customer(userEntity));
	}

	@Override
	public Response<Customer> getCustomerByIdentityNo(String identityNo) {
		UserEntity userEntity = userDao.selectByIdentityNo(identityNo);
		return Response.ok().putData(usereEntity2Customer(userEntity));
	}

	/**
	 * Maps a customer record to a Customer, or returns null for null input. The userCodes list
	 * holds the user code of every access row sharing the customer's code.
	 */
	private Customer usereEntity2Customer(UserEntity userEntity) {
		Customer customer = null;
		if (null != userEntity) {
			customer = new Customer();
			customer.setId(userEntity.getId());
			customer.setName(userEntity.getName());
			customer.setIdentityNo(userEntity.getIdentityNo());

			List<UserAccessEntity> userAccessEntityList = userAccessDao.selectByCustomerCode(userEntity.getCustomerCode());
			List<String> userCodes = userAccessEntityList.stream().map(UserAccessEntity::getUserCode)
					.collect(Collectors.toList());
			customer.setUserCodes(userCodes);
		}
		return customer;
	}

	@Override
	public Response<List<User>> getUserListByMobileList(List<String> mobiles, AppCodeEnum appCodeEnum) {
		// Each returned row goes through buildUser, so a batch of n rows costs up to n customer
		// lookups and n freeze-list lookups.
		List<UserAccessEntity> userAccessEntityList = userAccessDao.selectUserListByMobileListAndAppCode(mobiles,AppEnum.JYD.getAppId());
		List<User> userList = new ArrayList<>();
		// No match yields an ok response carrying an empty list, not null.
		if (CollectionUtils.isNotEmpty(userAccessEntityList)) {
			for (UserAccessEntity userAccessEntity : userAccessEntityList) {
				User user = buildUser(userAccessEntity);
				userList.add(user);
			}
		}

		return Response.ok().putData(userList);
	}

	@Override
	public Response<Boolean> updateUserType(String customerCode, UserTypeEnum userTypeEnum) {
		UserEntity userEntity = userDao.selectByCustomerCode(customerCode);
		if (null == userEntity) {
			return Response.error(UserErrorCodeEnum.USER_NOT_EXIST);
		} else {
			userEntity.setUserType(userTypeEnum.getType());
			userDao.updateByPrimaryKey(userEntity);
		}
		return Response.ok().putData(true);
	}

	@Override
	public Response<Boolean> updateUserAvatar(String userCode, String avatar) {
		UserAccessEntity userAccessEntity = userAccessDao.selectUserAccessByUserCode(userCode);
		if (null == userAccessEntity) {
			return Response.error(UserErrorCodeEnum.USER_NOT_EXIST);
		} else {
			userAccessEntity.setAvatar(avatar);
			// The whole access row is written back by primary key, with only the avatar changed.
			userAccessDao.updateByPrimaryKey(userAccessEntity);
		}
		return Response.ok().putData(true);
	}

	@Override
	public Response<UserLoginInfo> getUserLoginInfo(String userCode) {
		UserAccessEntity userAccessEntity = userAccessDao.selectUserAccessByUserCode(userCode);
		UserLoginInfo userLoginInfo = new UserLoginInfo();
		// A missing user is reported with USER_TOKEN_NOT_EXIST, the same code
		// getUserLoginInfoByToken uses.
		if (userAccessEntity == null) {
			return Response.error(UserErrorCodeEnum.USER_TOKEN_NOT_EXIST);
		}
		BeanUtils.copyProperties(userAccessEntity, userLoginInfo);
		return Response.ok().putData(userLoginInfo);
	}

	@Override
	public Response<UserLoginInfo> getUserLoginInfoByToken(String token) {
		UserAccessEntity userAccessEntity = userAccessDao.selectUserAccessByToken(token);
		UserLoginInfo userLoginInfo = new UserLoginInfo();
		if (userAccessEntity == null) {
			return Response.error(UserErrorCodeEnum.USER_TOKEN_NOT_EXIST);
		}
		Date expireDate = userAccessEntity.getExpireDate();
		// An expired token is reported exactly like an unknown one; an expire date equal to now
		// counts as still valid, since before is strict.
		if (expireDate.before(new Date())) {
			return Response.error(UserErrorCodeEnum.USER_TOKEN_NOT_EXIST);
		}
		BeanUtils.copyProperties(userAccessEntity, userLoginInfo);
		return Response.ok().putData(userLoginInfo);
	}

	@Override
	public Response<UserBehaviorRegister> getRegisterInfo(String userCode) {
		UserBehaviorRegister register = userRegistService.getRegisterInfo(userCode);
		return Response.ok().putData(register);
	}

	@Override
	public Response<List<User>> getUserByUserIdList(List<Long> userIdList) {
		List<UserAccessEntity> userAccessEntityList = userAccessDao.selectListByUserIds(userIdList);
		// An empty result returns an ok response with no data put, while getUserByUserCodeList
		// below puts explicit null.
		if (CollectionUtils.isEmpty(userAccessEntityList)) {
			return Response.ok();
		}
		List<User> userList = new ArrayList<>();
		for (UserAccessEntity userAccessEntity : userAccessEntityList) {
			userList.add(buildUser(userAccessEntity));
		}
		return Response.ok().putData(userList);
	}

	@Override
	public Response<List<User>> getUserByUserCodeList(List<String> userCodeList) {
		List<UserAccessEntity> userAccessEntityList = userAccessDao.selectListByUserCodes(userCodeList);
		if (CollectionUtils.isEmpty(userAccessEntityList)) {
			return Response.ok().putData(null);
		}
		List<User> userList = new ArrayList<>();
		for (UserAccessEntity userAccessEntity : userAccessEntityList) {
			userList.add(buildUser(userAccessEntity));
		}
		return Response.ok().putData(userList);
	}

	@Override
	public Response<UserList> queryUserByCondition(UserBaseCondition condition) {
		LOGGER.info("queryUserByCondition conditon:" + JSON.toJSONString(condition));
		// Missing paging values default to 0 and are passed to the DAO as given.
		Integer startIndex = (null == condition.getStartIndex() ? 0 : condition.getStartIndex());
		Integer pageSize = (null == condition.getPageSize() ? 0 : condition.getPageSize());
		String mobile = condition.getMobile();
		String idendtityNo = condition.getIdentityNo();
		String name = condition.getName();
		// The total is counted with the same filters before the page query, and stored on the
		// condition so the later getTotalPage read sees it.
		Integer total = userAccessDao.countByCondition(AppEnum.JYD.getAppId(), mobile, idendtityNo, name);
		condition.setTotalCount(total);
		List<UserAccessEntity> userAccessEntityList = userAccessDao.selectListByCondition(AppEnum.JYD.getAppId(),
				mobile, idendtityNo, name, startIndex, pageSize);
		// A page with no rows returns null data even when the total is non-zero, for example when
		// startIndex is past the last row.
		if (CollectionUtils.isEmpty(userAccessEntityList)) {
			return Response.ok().putData(null);
		}
		List<User> users = new ArrayList<>();
		for (UserAccessEntity userAccessEntity : userAccessEntityList) {
			users.add(buildUser(userAccessEntity));
		}
		UserList userList = new UserList();
		userList.setUsers(users);
		userList.setTotalCount(total);
		userList.setTotalPage(condition.getTotalPage());
		LOGGER.info("queryUserByCondition result:" + JSON.toJSONString(userList));
		return Response.ok().putData(userList);
	}

	@Override
	public Response<List<Customer>> searchUserByName(String namePrefix) {
		List<UserEntity> list = userDao.selectByNamePrefix(namePrefix);
		if (CollectionUtils.isEmpty(list)) {
			// No name match gives an empty list, not null.
			return Response.ok().putData(Collections.EMPTY_LIST);
		}

		List<String> customerCodes = list.stream().map(UserEntity::getCustomerCode).collect(Collectors.toList());
		List<UserAccessEntity> userAccessList = userAccessDao.selectListByCustomerCode(customerCodes);
		Map<String, List<UserAccessEntity>> map = userAccessList.stream()
				.collect(Collectors.groupingBy(UserAccessEntity::getCustomerCode));
		List<Customer> customers = new ArrayList<>();
		for (UserEntity customer : list) {
			Customer c = new Customer();
			c.setId(customer.getId());
			c.setName(customer.getName());
			c.setIdentityNo(customer.getIdentityNo());
			List<String> userCodes = null;
			List<UserAccessEntity> users = map.get(customer.getCustomerCode());
			// A customer with no access rows keeps userCodes null instead of an empty list.
			if (CollectionUtils.isNotEmpty(users)) {
				userCodes = users.stream().map(UserAccessEntity::getUserCode).collect(Collectors.toList());
			}
			c.setUserCodes(userCodes);
			customers.add(c);
		}
		return Response.ok().putData(customers);
	}

	@Override
	public Response<String> produceUserCodeByMobile(String mobile) {
		if (null == mobile || mobile.length() != 11) {
			return Response.error();
		}

		// Long.valueOf needs an all-digit string; an 11-character value such as 12345678901 parses
		// and fits in a long, while one with a non-digit throws NumberFormatException.
		String userCode = IdCenterUtil.getBizOrderNumberByUserId(
				UserBizCodeEnum.USER,
				NumberRuleEnum.USER_MEMBER,
				Long.valueOf(mobile));
		return Response.ok().putData(userCode);
	}
}
