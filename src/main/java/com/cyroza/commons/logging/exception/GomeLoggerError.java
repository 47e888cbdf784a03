/*
 * Logs any throwable at ERROR through one static SLF4J logger.
 */
package com.cyroza.commons.logging.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 异常日志：连同堆栈记录到 ERROR
 *
 */
public final class GomeLoggerError {

    private static final Logger logger = LoggerFactory.getLogger(GomeLoggerError.class);

    /**
     * 记录异常及其堆栈
     *
     * @param ex 异常实例
     */
    public static void error(Throwable ex) {
    	// Passing ex as the last argument makes SLF4J print its stack trace after the message.
    	logger.error(ex.getMessage(), ex);
    }
}
