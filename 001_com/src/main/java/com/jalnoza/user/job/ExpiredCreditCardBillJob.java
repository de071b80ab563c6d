/*
 * Scheduled job that marks stored credit card bills as expired, reading them in pages of PAGE_SIZE
 * through UserCreditCardBillMapper and writing each one back. The sharding context is not
 * consulted, so each run handles whatever the mapper query returns.
 */
package com.jalnoza.user.job;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.xjd.user.entity.UserCreditCardBillEntity;
import com.jalvivia.xjd.user.mapper.UserCreditCardBillMapper;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ExpiredCreditCardBillJob implements SimpleJob {

    private final static Log LOGGER = LogFactory.getLog(ExpiredCreditCardBillJob.class);

    private final static int PAGE_SIZE = 500;

    @Autowired
    private UserCreditCardBillMapper userCreditCardBillMapper;

    @Override
    public void execute(ShardingContext shardingContext) {
        long startTime = System.currentTimeMillis();
        LOGGER.info("expired creditcard bill job start...");
        List<UserCreditCardBillEntity> entities = null;
        int start = 0;
        // Pages are fetched until the mapper returns an empty list; start is passed along with
        // PAGE_SIZE and grows by one after each non-empty page. Each bill is saved by its own
        // primary-key update, so a failure part way leaves the earlier bills already marked.
        while (true) {
            entities = userCreditCardBillMapper.pagedQueryExpiredCreditCardBills(start, PAGE_SIZE);
            if (CollectionUtils.isEmpty(entities)) {
                break;
            }
            start++;
            for (UserCreditCardBillEntity entity : entities) {
                entity.setExpired(1);
                userCreditCardBillMapper.updateByPrimaryKey(entity);
            }
        }
        LOGGER.info("expired creditcard bill job end...,all cost:" + (System.currentTimeMillis() - startTime));
    }


}
