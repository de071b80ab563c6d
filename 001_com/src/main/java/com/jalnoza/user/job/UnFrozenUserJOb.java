/*
 * Scheduled job that runs UserFrozenService.unFrozenUsers once per trigger and logs the elapsed
 * milliseconds. The sharding context is ignored, and an exception from the service leaves execute
 * before the end line is logged.
 */
package com.jalnoza.user.job;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.service.UserFrozenService;

import org.springframework.beans.factory.annotation.Autowired;

public class UnFrozenUserJOb implements SimpleJob {

    private final static Log LOGGER = LogFactory.getLog(UnFrozenUserJOb.class);


    @Autowired
    private UserFrozenService userFrozenService;


    @Override
    public void execute(ShardingContext shardingContext) {
        long startTime = System.currentTimeMillis();
        LOGGER.info("un frozen user job start...");
        userFrozenService.unFrozenUsers();
        LOGGER.info("un frozen user job end...,all cost:" + (System.currentTimeMillis() - startTime));
    }
}
