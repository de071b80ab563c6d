/* Stand-in for the maker's shared utils library (not served by any registry): date formatting
   and arithmetic. */
package com.jalvivia.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * Formats as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDateTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /**
     * Signed seconds from b to a (a - b); negative when a is earlier.
     */
    public static long diffDateToSecond(Date a, Date b) {
        return (a.getTime() - b.getTime()) / 1000;
    }

    /**
     * The date plus the given number of days.
     */
    public static Date addDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }
}
