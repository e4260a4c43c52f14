/*
 * Request with a service code and deal type for looking up service rules; unlike the app variant,
 * it extends no base type and implements Serializable directly.
 */
package com.zenronix.virgo.model.api;

import lombok.Data;

import java.io.Serializable;

/**
 * Virgo服务根据服务编码和处理类型查询服务规则
 *
 * @Description Virgo服务根据服务编码和处理类型查询服务规则请求参数
 */

@Data
public class VirgoRuleQryByCodeReqBO implements Serializable {
    private static final long serialVersionUID = 7347573401010024732L;

    /**
     * 服务编码
     */
    private String serviceCode;
    /**
     * 处理类型
     */
    private String dealType;
}
