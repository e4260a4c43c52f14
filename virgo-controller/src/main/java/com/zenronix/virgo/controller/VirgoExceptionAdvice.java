/*
 * Applies to the controllers of the application. When a handler throws VirgoBusinessException,
 * Spring calls handleBusinessException instead of failing the request. The object it returns is
 * written as the response body, so the caller gets an ordinary answer that carries the failure
 * code.
 */
package com.zenronix.virgo.controller;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import com.zenronix.virgo.exception.VirgoBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 业务异常统一处理：service 抛出的 VirgoBusinessException 以 HTTP 200 的 JSON 应答返回，
 * respCode 为异常的 msgCode，respDesc 为异常的 message。其他异常不在此处理。
 */
@RestControllerAdvice
public class VirgoExceptionAdvice {

    private static final Logger log = LoggerFactory.getLogger(VirgoExceptionAdvice.class);

    /**
     * 业务异常转为应答
     * @param e 业务异常
     * @return 携带异常编码与描述的应答
     */
    @ExceptionHandler(VirgoBusinessException.class)
    public VirgoRspBaseBO handleBusinessException(VirgoBusinessException e) {
        log.warn("业务异常：msgCode={}, message={}", e.getMsgCode(), e.getMessage());
        // Only the code and the description are filled in here; nothing from the original request
        // is copied into the answer.
        VirgoRspBaseBO rspBO = new VirgoRspBaseBO();
        rspBO.setRespCode(e.getMsgCode());
        rspBO.setRespDesc(e.getMessage());
        return rspBO;
    }
}
