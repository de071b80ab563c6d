/*
 * Releases user freezes and tells the affected users by SMS. unFrozenUsers keeps pulling up to
 * PAGE_SIZE freeze records selected against the current time from UserFrozenCodeMapDao and marks
 * each one deleted. For every freeze other than a risk-evaluation rejection it calls sendMsg,
 * which looks the user up through UserQueryService and sends the JYD_0005 template with the
 * customer's name.
 */
package com.jalnoza.user.service.impl;

import com.jalvivia.common.api.Response;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.msg.ro.SingleSmsSendRequestRO;
import com.jalvivia.msg.sms.SmsMsgService;
import com.jalnoza.user.enums.FrozenCodeEnum;
import com.jalvivia.xjd.user.dao.UserFrozenCodeMapDao;
import com.jalvivia.xjd.user.entity.UserFrozenCodeMapEntity;
import com.google.common.collect.Maps;
import com.jalnoza.user.job.UnFrozenUserJOb;
import com.jalnoza.user.ro.account.UserRO;
import com.jalnoza.user.service.UserFrozenService;
import com.jalnoza.user.service.UserQueryService;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserFrozenServiceImpl implements UserFrozenService {
    private final static Log LOGGER = LogFactory.getLog(UnFrozenUserJOb.class);

    private final static int PAGE_SIZE = 500;

    @Autowired
    private UserFrozenCodeMapDao userFrozenCodeMapDao;

    @Autowired
    private SmsMsgService smsMsgService;

    @Autowired
    private UserQueryService userQueryService;

    @Override
    public void unFrozenUsers() {
        List<UserFrozenCodeMapEntity> frozenCodeMaps = null;
        // Captured once, so every page is queried with the same cutoff time.
        Date now = new Date();
        // No offset is passed, so the same query repeats until it returns nothing. It moves on
        // only because each returned row is saved with deleted set before the next query runs.
        while (true) {
            frozenCodeMaps = userFrozenCodeMapDao.selectUserFrozenCodeMapByCondition(DateUtil.getDateTime(now), null, PAGE_SIZE);
            if (CollectionUtils.isEmpty(frozenCodeMaps)) {
                break;
            }

            for (UserFrozenCodeMapEntity entity : frozenCodeMaps) {
                entity.setDeleted(true);
                // The row is updated before the SMS is sent, so an exception from the lookup or
                // the send leaves this row released and ends the whole run.
                userFrozenCodeMapDao.updateByPrimaryKey(entity);
                if (!FrozenCodeEnum.EVALUATE_REJECT.getCode().equals(entity.getFrozenCode())) {//非风控冻结的需要推送短信提示
                    this.sendMsg(entity.getUserCode());
                }
            }
        }
    }

    private void sendMsg(String userCode) {
        Response<UserRO> response = userQueryService.queryUserByUserCode(userCode);
        // A missing user, or one without customer data to name, is only logged.
        if (response.isSuccess() && null != response.getData() && null != response.getData().getCustomer()) {
            UserRO user = response.getData();
            SingleSmsSendRequestRO requestRO = new SingleSmsSendRequestRO();
            // queryUserByUserCode always fills userAccess on a successful answer, so only the
            // customer part needed checking above.
            requestRO.setPhone(user.getUserAccess().getMobile());
            requestRO.setBizCode("JYD_0005");
            Map<String, String> params = Maps.newHashMap();
            params.put("name", user.getCustomer().getName());
            requestRO.setReplaceParam(params);
            smsMsgService.send(requestRO);
        } else {
            LOGGER.info("userCode:{} is not exists", userCode);
        }
    }

}
