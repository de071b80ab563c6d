/* Stand-in for the maker's id-center library (not served by any registry): the kind of number
   issued. */
package com.jalvivia.id;

public interface NumberRule {

    /**
     * Two-digit code placed in the number.
     */
    Integer getRuleCode();
}
