package com.cyroza.commons.exception;

/**
 * 带编码的运行时异常
 *
 */
public class GomeRuntimeException extends RuntimeException {

    private final String code;

    /**
     * @param code 编码
     * @param message 信息
     */
    public GomeRuntimeException(String code, String message) {
    	// The message goes to RuntimeException so getMessage and logged traces show it; the code
    	// is kept beside it.
    	super(message);
    	this.code = code;
    }

    /**
     * 编码
     */
    public String getCode() {
    	return code;
    }
}
