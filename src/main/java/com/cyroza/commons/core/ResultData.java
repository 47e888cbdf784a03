/*
 * Immutable code-and-message pair; the private constructor means instances come only from the
 * static factory, and no field holds a T.
 */
package com.cyroza.commons.core;

/**
 * 返回结果：编码与信息
 *
 */
public class ResultData<T> {

    private final String code;

    private final String message;

    private ResultData(String code, String message) {
    	this.code = code;
    	this.message = message;
    }

    /**
     * 创建返回结果
     */
    public static <T> ResultData<T> newResultData(String code, String message) {
    	return new ResultData<T>(code, message);
    }

    /**
     * 编码
     */
    public String getCode() {
    	return code;
    }

    /**
     * 信息
     */
    public String getMessage() {
    	return message;
    }
}
