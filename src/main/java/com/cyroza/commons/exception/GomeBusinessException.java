package com.cyroza.commons.exception;

/**
 * 业务异常
 *
 */
public class GomeBusinessException extends GomeRuntimeException {

    /**
     * @param code 编码
     * @param message 信息
     */
    public GomeBusinessException(String code, String message) {
    	// Carries the same code and message as its parent; only the type differs, so handlers can
    	// treat it separately.
    	super(code, message);
    }
}
