/* Stand-in for the maker's shared utils library (not served by any registry): null-safe string
   checks (blank strings count as not empty). */
package com.jalvivia.common.utils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
