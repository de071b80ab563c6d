/* Stand-in for the maker's shared API library (not served by any registry): the unchecked API
   error. */
package com.jalvivia.common.api.exception;

/**
 * Unchecked error carrying a message.
 */
public class ApiErrorException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ApiErrorException(String message) {
        super(message);
    }
}
