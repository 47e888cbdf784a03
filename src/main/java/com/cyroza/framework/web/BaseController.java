/*
 * Gives every Spring MVC controller that extends it shared exception handlers, which turn thrown
 * exceptions into ResultData response bodies. Spring picks the handler whose exception type is
 * closest to the thrown one, so the two framework exception types keep their own code and message,
 * while anything else gets code "9999". The logger is built from getClass(), so log lines name the
 * concrete subclass controller.
 */
package com.cyroza.framework.web;

import com.cyroza.commons.core.ResultData;
import com.cyroza.commons.exception.GomeBusinessException;
import com.cyroza.commons.exception.GomeRuntimeException;
import com.cyroza.commons.logging.exception.GomeLoggerError;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * BaseController 异常处理
 *
 */
public abstract class BaseController {

    /**
     * 日志记录
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());
    
    /**
     * BusinessException 异常处理
     * 
     * @param ex 异常实例
     */
    @ExceptionHandler(GomeBusinessException.class)
    @ResponseBody
    public ResultData<Object> gomeBusinessException(GomeBusinessException ex) {
    	// Business exceptions are logged as code and message only, without passing the exception
    	// itself to GomeLoggerError.
    	if(ex instanceof GomeBusinessException){
    		String code = ex.getCode();
    		String message = ex.getMessage();
    		logger.error("GomeBusinessException code : {} , message : {}",code,message);
    		// The exception's own code and message go back to the caller unchanged.
    		return ResultData.newResultData(code, message);
    	}else{
    		GomeLoggerError.error(ex);
    		return ResultData.newResultData("9901", "新增操作失败");
    	}
    }
    
    @ExceptionHandler(GomeRuntimeException.class)
    @ResponseBody
    public ResultData<Object> gomeRuntimeException(GomeRuntimeException ex) {
    	// The whole exception is logged before the response is built.
    	GomeLoggerError.error(ex);
    	if(ex instanceof GomeRuntimeException){
    		String code = ex.getCode();
    		String message = ex.getMessage();
    		logger.error("GomeBusinessException code : {} , message : {}",code,message);
    		return ResultData.newResultData(code, message);
    	}else{
    		
    		return ResultData.newResultData("9901", "新增操作失败");
    	}
    }
    
    /**
     * Catches only what the two narrower handlers above do not match.
     */
    @ExceptionHandler(Exception.class)
    @ResponseBody
    public ResultData<Object> exception(Exception ex) {
    	GomeLoggerError.error(ex);
    	if(ex instanceof Exception){
    		String code = "9999";
    		String message = ex.getMessage();
    		logger.error("GomeBusinessException code : {} , message : {}",code,message);
    		// The caller gets fixed text, while the real message reaches only the log.
    		return ResultData.newResultData(code, "操作失败");
    	}else{
    		return ResultData.newResultData("9901", "新增操作失败");
    	}
    }
    
}
