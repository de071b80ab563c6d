/* Stand-in for the maker's shared API library (not served by any registry): the code/message
   contract of result-code enums. */
package com.jalvivia.common.api.enums;

/**
 * A result code with its message.
 */
public interface MsgCodeEnum {

    Integer getCode();

    String getMsg();

    Boolean isSuccess();
}
