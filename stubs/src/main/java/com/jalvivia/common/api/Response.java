/* Stand-in for the maker's shared API library (not served by any registry): the result envelope
   every facade and service returns. */
package com.jalvivia.common.api;

import com.jalvivia.common.api.enums.MsgCodeEnum;

import java.io.Serializable;

/**
 * Call result: a success flag, a code, a message and the data. error(..) is always a failure,
 * whatever the code's own isSuccess() says.
 */
public class Response<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final Integer OK_CODE = 0;

    private static final Integer ERROR_CODE = -1;

    private boolean success;

    private Integer code;

    private String msg;

    private T data;

    public Response() {
    }

    private Response(boolean success, Integer code, String msg) {
        this.success = success;
        this.code = code;
        this.msg = msg;
    }

    public static <T> Response<T> ok() {
        return new Response<>(true, OK_CODE, "success");
    }

    public static <T> Response<T> ok(T data) {
        Response<T> response = ok();
        response.data = data;
        return response;
    }

    public static <T> Response<T> error() {
        return new Response<>(false, ERROR_CODE, "error");
    }

    /**
     * A null code (no matching constant) gives the generic error.
     */
    public static <T> Response<T> error(MsgCodeEnum msgCode) {
        if (msgCode == null) {
            return error();
        }
        return new Response<>(false, msgCode.getCode(), msgCode.getMsg());
    }

    public static <T> Response<T> error(MsgCodeEnum msgCode, String msg) {
        Response<T> response = error(msgCode);
        response.msg = msg;
        return response;
    }

    /**
     * Sets the data and keeps the flag, code and message; generic so that
     * {@code Response.ok().putData(x)} fits any Response type.
     */
    @SuppressWarnings("unchecked")
    public <E> Response<E> putData(E data) {
        Response<E> response = (Response<E>) this;
        response.data = data;
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
