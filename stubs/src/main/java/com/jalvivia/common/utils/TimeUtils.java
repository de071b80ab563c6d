/* Stand-in for the maker's shared utils library (not served by any registry): expiry times. */
package com.jalvivia.common.utils;

import java.util.Date;

public class TimeUtils {

    /**
     * Now plus the given number of days.
     */
    public static Date appointed(int days) {
        return DateUtil.addDate(new Date(), days);
    }
}
