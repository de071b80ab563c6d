/*
 * Wraps every method of the classes in the facade impl and facade query impl packages, and of
 * classes one package below them, in an around advice. Before the call, a BaseRO first argument
 * must carry biz and appCode. When it also has a userCode, that user's access data is loaded
 * through UserAccessApplication and placed in UserHeadRequest's thread-local for the target method
 * to read. After the call, the arguments, the result and the elapsed milliseconds are logged. A
 * failure is logged and turned into an error Response, and the thread-local is cleared in every
 * case.
 */
package com.jalnoza.user.exception;

import com.alibaba.fastjson.JSON;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.exception.ApiErrorException;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.UserHeadRequest;
import com.jalnoza.user.application.UserAccessApplication;
import com.jalnoza.user.domain.model.UserAccessModel;
import com.jalnoza.user.ro.BaseRO;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.account.UserAccessRO;

import java.sql.SQLException;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class UserHandler {
	private static final Log LOGGER = LogFactory.getLog(UserHandler.class);

	@Autowired
	private UserAccessApplication userAccessApplication;

	/** 匹配对外服务切点 */
	@Pointcut("execution(* com.jalnoza.user.facade.impl.*.*(..))" + " || execution(* com.jalnoza.user.facade.impl.*.*.*(..))"
			+ "|| execution(* com.jalnoza.user.facade.query.impl.*.*(..))"
			+ "||execution(* com.jalnoza.user.facade.query.impl.*.*.*(..))")
	private void externalPointCut() {

	}

	/**
	 * Only the first argument is inspected. A call with no arguments, or whose first argument is
	 * not a BaseRO, proceeds with no check and no thread-local setup.
	 */
	@Around("externalPointCut()")
	public Object readAround(ProceedingJoinPoint point) throws Throwable {
		Object result = null;
		try {
			long startTime = System.nanoTime();
			Object[] args = point.getArgs();
			if (args.length!= 0) {
				Object firstArg = args[0];
				if (firstArg instanceof BaseRO ) {
					BaseRO baseRO = (BaseRO) firstArg;
					// Validation failures are thrown rather than returned so that the catch below
					// turns them into the same error response as any other failure.
					if(null == baseRO.getBiz() || null == baseRO.getAppCode()) {
						throw new ApiErrorException("biz and appCode can not be null");
					}
					// With a null userCode the access lookup is skipped, so the thread-local stays
					// unset for the call.
					if(null != baseRO.getUserCode()) {
						UserAccessModel accessModel = new UserAccessModel();
						accessModel.setUserCode(baseRO.getUserCode());
						accessModel.setAppCode(baseRO.getAppCode());
						accessModel.setBiz(baseRO.getBiz());
						Response<UserAccessRO> response = userAccessApplication.queryUserAccess(accessModel);
						// Any unsuccessful lookup is reported as a missing user, whatever error
						// the lookup itself gave.
						if(!response.isSuccess()) {
							throw new ApiErrorException(UserStateCode.USER_NOT_EXITS.getMsg());
						}
						UserHeadRequest.setThreadLocal(response.getData());
					}
				}
			}

			result = point.proceed(args);
			long endTime = System.nanoTime();
			// Dividing nanoseconds by 1,000,000 truncates to whole milliseconds; for example,
			// 250,400,000 ns gives 250.
			long cost = (endTime - startTime) / 1000000;
			StringBuffer buffer = new StringBuffer(point.getTarget().getClass() + "." + point.getSignature().getName()
					+ " method excute args:" + JSON.toJSONString(point.getArgs()) + ",result:"
					+ JSON.toJSONString(result));
			// Only calls over 200 ms are flagged, so a cost of exactly 200 is not.
			if (cost > 200) {
				buffer.append(",cost over 200");
			}
			buffer.append("real cost:" + cost);
			LOGGER.info(buffer.toString());

			return result;
		} catch (Exception e) {
			LOGGER.error(
					point.getTarget().getClass() + "." + point.getSignature().getName() + " method excute error,args:"
							+ JSON.toJSONString(point.getArgs()) + ",result:" + JSON.toJSONString(result),
					e);
			// Only an exception whose cause is an SQLException gets this second, database-specific
			// log entry.
			if (e.getCause() instanceof SQLException) {
				LOGGER.error("执行数据库操作出现异常,请求参数:{}", " service:" + point.getTarget().getClass() + "."
						+ point.getSignature().getName() + ":" + JSON.toJSONString(point.getArgs()),
						e);
			}
			// Any Exception, including the validation failures above, is handed back as an error
			// response with its message; Errors still propagate.
			return Response.error(UserStateCode.INTERNAL_SERVER_ERROR, e.getMessage());
		} finally {
			// The access data belongs to this call only, so a pooled thread does not keep it.
			UserHeadRequest.setThreadLocal(null);
		}

	}
}
