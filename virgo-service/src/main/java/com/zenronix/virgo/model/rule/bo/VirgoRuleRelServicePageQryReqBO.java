/*
 * Paged query request for rule–service relations, filtered by rule name, service code, deal type,
 * creation time range and operator name.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoPageReqBO;
import lombok.Data;

import java.util.Date;

/**
 * The generated equals and hashCode compare only the fields declared here and ignore the inherited
 * paging fields.
 */
@Data
public class VirgoRuleRelServicePageQryReqBO extends VirgoPageReqBO {
    private static final long serialVersionUID = -8656026822626468616L;
    /**规则名称*/
    private String ruleName;
    /**服务编码*/
    private String serviceCode;
    /**处理类型*/
    private String dealType;
    /**创建时间开始*/
    private Date createTimeStart;
    /**创建时间结束*/
    private Date createTimeEnd;
    /**操作人名称*/
    private String updateOperName;
}
