/*
 * Request for a paged rule query. It adds filters by rule name, business centre, operator name and
 * creation time range to the inherited paging fields.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoPageReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * With callSuper set, equals and hashCode also compare the inherited paging fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRulePageQryReqBO extends VirgoPageReqBO {
    
    private static final long serialVersionUID = 609445315025996204L;

    /**
     * 规则名称
     */
    private String ruleName;

    /**
     * 业务中心编码
     */
    private String busiCenterCode;

    /**
     * 操作人名称
     */
    private String updateOperName;

    /**
     * 创建时间开始
     */
    private Date createTimeStart;

    /**
     * 创建时间结束
     */
    private Date createTimeEnd;

    /**
     * 规则集查询标识
     */
    private boolean ruleSetQryFlag;
}
