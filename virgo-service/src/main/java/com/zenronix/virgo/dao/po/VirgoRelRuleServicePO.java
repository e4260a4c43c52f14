/*
 * Links one rule file to one service code with its handling type. ruleName is filled on query from
 * the rule file's name, not kept on the link itself. The createTime bounds and orderBy serve
 * queries only.
 */
package com.zenronix.virgo.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 规则与服务关系
 */
@Data
public class VirgoRelRuleServicePO implements Serializable {

    /**
     * Changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = -471648603923950711L;

    /**
     * 关系ID
     */
    private Long relId;

    /**
     * 规则ID（规则文件ID）
     */
    private Long ruleId;

    /**
     * 规则名称，查询时取自规则文件名称
     */
    private String ruleName;

    /**
     * 服务编码
     */
    private String serviceCode;

    /**
     * 处理类型（规则类型）
     */
    private String dealType;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建时间-开始时间，查询使用
     */
    private Date createTimeStart;

    /**
     * 创建时间-结束时间，查询使用
     */
    private Date createTimeEnd;

    /**
     * 创建人
     */
    private String createOperName;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新人
     */
    private String updateOperName;

    /**
     * 排序字段(order by ...)，查询使用
     */
    private String orderBy;
}
