package com.jalnoza.user.service;

/**
 * Per-app, per-biz limits read from config. UserConfigServiceImpl returns Integer.MAX_VALUE
 * when nothing matches.
 */
public interface UserConfigService {

    Integer queryMaxSupportBankCardNum(Integer appCode, Integer biz);

    Integer queryMaxDailyAuthFaceTime(Integer appCode, Integer biz);

    Integer queryMaxDailyAuthAlipayTime(Integer appCode, Integer biz);

    Integer queryMaxDailyAuthTaobaoTime(Integer appCode, Integer biz);

    Integer queryMaxDailyCreditCardTime(Integer appCode, Integer biz);

    Integer queryCreditCardBillExpiredDay(Integer appCode, Integer biz);
}
