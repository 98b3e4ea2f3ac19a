package com.talrevo.base.yapi;

/**
 * 接口统一返回：code（200 为成功）、message、data
 */
public final class YApiResult<T> {
    private int code;
    private String message;
    private T data;

    public YApiResult(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
