/* Stand-in for the maker's base-services library (not served by any registry): time constants
   for cache expiry. */
package com.jalvivia.base.services.redis;

public class TimeConsts {

    /** 30 days in seconds. */
    public static final int ONE_MONTH = 30 * 24 * 60 * 60;

    /** 30 days. */
    public static final int ONE_MONTH_DAYS = 30;
}
