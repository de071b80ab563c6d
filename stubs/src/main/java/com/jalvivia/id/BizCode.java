/* Stand-in for the maker's id-center library (not served by any registry): a business line
   that numbers are issued for. */
package com.jalvivia.id;

public interface BizCode {

    /**
     * Two-digit code placed in the number.
     */
    Integer getBizCode();
}
