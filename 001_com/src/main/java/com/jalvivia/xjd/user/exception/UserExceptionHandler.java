/*
 * Around advice that wraps every method of classes in the service impl package. It logs target
 * class, method, arguments as JSON, return value and elapsed milliseconds. On failure it logs the
 * same context and then rethrows the original exception.
 */
package com.jalvivia.xjd.user.exception;

import com.alibaba.fastjson.JSON;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;

import java.sql.SQLException;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class UserExceptionHandler {
    private static final Log LOGGER = LogFactory.getLog(UserExceptionHandler.class);

    @Pointcut("execution(* com.jalvivia.xjd.user.service.impl.*.*(..))")
    private void externalPointCut() {
    }

    @Around("externalPointCut()")
    public Object readAround(ProceedingJoinPoint point) throws Throwable {
        Object result = null;
        try {
            long startTime = System.nanoTime();
            result = point.proceed(point.getArgs());
            long endTime = System.nanoTime();
            // Nanoseconds become whole milliseconds, truncated: 250,400,000 ns gives 250, which
            // passes the 200 threshold below.
            long cost = (endTime - startTime) / (1000 * 1000);
            StringBuffer buffer = new StringBuffer(point.getTarget().getClass() +
                    "."+point.getSignature().getName()+" method excute args:" +JSON.toJSONString(point.getArgs())+",result:" + JSON.toJSONString(result));
            if(cost > 200){
                buffer.append(",cost over 200");

            }
            buffer.append("real cost:"+cost);
            LOGGER.info(buffer.toString());
            return result;
        } catch (Exception e) {
            LOGGER.error(point.getTarget().getClass() +
                    "."+point.getSignature().getName()+" method excute error,args:" +JSON.toJSONString(point.getArgs())+",result:" + JSON.toJSONString(result),e);
            // Only the direct cause is checked, so an SQLException nested deeper gets the generic
            // error line alone.
            if(e.getCause() instanceof SQLException){
                LOGGER.error("执行数据库操作出现异常,请求参数:{}", new Object[]{" service:"+point.getTarget().getClass()
                        + "."+point.getSignature().getName()+":"+JSON.toJSONString(point.getArgs()), e});
            }
            // Rethrowing the same exception keeps the advice invisible to callers apart from the
            // log output.
            throw e;
        }

    }
}
