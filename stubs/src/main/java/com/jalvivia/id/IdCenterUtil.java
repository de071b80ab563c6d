/* Stand-in for the maker's id-center library (not served by any registry): issues unique
   business numbers locally instead of from the id service. */
package com.jalvivia.id;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

public class IdCenterUtil {

    /** Last issued millisecond stamp; every call takes a later one, so numbers never repeat. */
    private static final AtomicLong LAST_STAMP = new AtomicLong();

    /**
     * A new 22-digit number on every call: yyyyMMdd, the biz and rule codes (two digits each),
     * then a 10-digit tail from the stamp. The user id does not enter it, because the same mobile
     * may register again under another app.
     */
    public static String getBizOrderNumberByUserId(BizCode biz, NumberRule rule, Long userId) {
        long stamp = LAST_STAMP.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date(stamp));
        return String.format("%s%02d%02d%010d", day, biz.getBizCode(), rule.getRuleCode(), stamp % 10_000_000_000L);
    }
}
