/*
 * Scheduled job that lifts freezes that have come due. It repeatedly fetches up to 500 due freeze
 * records, marks each one deleted, and sends the user an SMS unless the freeze came from a
 * rejected evaluation. The loop stops only when a fetch returns nothing, so each pass must remove
 * the rows it marked deleted from the next query's result.
 */
package com.jalvivia.xjd.user.job;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.msg.ro.SingleSmsSendRequestRO;
import com.jalvivia.msg.sms.SmsMsgService;
import com.jalvivia.xjd.user.client.UserService;
import com.jalnoza.user.enums.FrozenCodeEnum;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.dao.UserFrozenCodeMapDao;
import com.jalvivia.xjd.user.entity.UserFrozenCodeMapEntity;
import com.google.common.collect.Maps;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class UnFrozenUserJOb implements SimpleJob {

    private static final Log LOGGER = LogFactory.getLog(UnFrozenUserJOb.class);

    private static final int PAGE_SIZE = 500;

    @Autowired
    private UserFrozenCodeMapDao userFrozenCodeMapDao;
    @Autowired
    private SmsMsgService smsMsgService;
    @Autowired
    private UserService userService;

    @Override
    public void execute(ShardingContext shardingContext) {
        unFrozen();
    }

    public void unFrozen() {
        long startTime = System.currentTimeMillis();
        LOGGER.info("un frozen user job start...");

        // Captured once, so records that become due while the job runs wait for the next run.
        Date now = new Date();
        List<UserFrozenCodeMapEntity> frozenCodeMaps = null;
        while (true) {
            // 1.查询到达时间的要解除冻结的数据
            frozenCodeMaps = userFrozenCodeMapDao.selectUserFrozenCodeMapByCondition(
                    DateUtil.getDateTime(now),
                    null,
                    PAGE_SIZE
            );

            if (CollectionUtils.isEmpty(frozenCodeMaps)) {
                break;
            }
            // Each record is updated on its own before its SMS is sent, so a failed send leaves
            // that record already released.
            for (UserFrozenCodeMapEntity entity : frozenCodeMaps) {
                // 2.消除数据
                entity.setDeleted(true);
                userFrozenCodeMapDao.updateByPrimaryKey(entity);

                // 3.发送短信 (评估结果不是拒绝的时候发送短信)
                if (!FrozenCodeEnum.EVALUATE_REJECT.getCode().equals(entity.getFrozenCode())) {
                    sendMsg(entity.getUserCode());
                }
            }
        }

        LOGGER.info("un frozen user job end...,all cost:" + (System.currentTimeMillis() - startTime));
    }

    /**
     * 发送短信
     * @param userCode
     */
    private void sendMsg(String userCode) {
        // A missing user or an unsuccessful lookup is only logged; the freeze record stays deleted
        // either way.
        Response<User> response = userService.getUserByUserCode(userCode);
        if (response.isSuccess() && null != response.getData()) {
            User user = response.getData();
            SingleSmsSendRequestRO requestRO = new SingleSmsSendRequestRO();
            requestRO.setPhone(user.getMobile());
            // The template's name placeholder is filled with the user's name, and the phone number
            // comes from the same user record.
            requestRO.setBizCode("JYD_0005");
            Map<String,String> params = Maps.newHashMap();
            params.put("name", user.getName());
            requestRO.setReplaceParam(params);
            smsMsgService.send(requestRO);
        } else {
            LOGGER.info("userCode:{} is not exists", userCode);
        }
    }
}
