/*
 * Holds one decoded backend answer in private fields, which are set by the constructor or filled
 * by Gson through reflection and read through getters. check() reads code and errMsg to decide
 * whether to pass the result on or throw, and callers then read data.
 */
package com.priretro.mvvm.app.base;

/**
 * Answer of every backend request: {"errMsg": "...", "count": 0, "code": 200, "data": ...}.
 * Java on purpose: Kotlin callers see data as a platform type, so both `it.data.x` and
 * `BaseResult(errMsg, 0, code, null)` compile.
 */
public class BaseResult<T> {
    private String errMsg;
    private int count;
    private int code;
    private T data;

    public BaseResult(String errMsg, int count, int code, T data) {
        this.errMsg = errMsg;
        this.count = count;
        this.code = code;
        this.data = data;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
