package com.jalvivia.xjd.user.common.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Day arithmetic for the auth flows: bill expiry checks and daily counters that reset at midnight.
 */
public class DateUtil {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * True when date is more than days whole days (of 24 hours) later than from.
     */
    public static boolean afterDiffDay(Date date, Date from, Integer days) {
        return date.getTime() - from.getTime() > days * DAY_MILLIS;
    }

    /**
     * Seconds left from date until the next midnight (local time), at least 1; used as the TTL of
     * a counter that lasts for the rest of the day.
     */
    public static Integer getDiffDayTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long millis = calendar.getTimeInMillis() - date.getTime();
        return (int) ((millis + 999) / 1000);
    }
}
