/*
 * Pairs a rule id with the names of its fields, as linked to a service.
 */
package com.zenronix.virgo.model.api;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 服务关联规则数据
 */
@Data
public class VirgoRelRuleDataBO implements Serializable {

    /**
     * Changing it breaks deserialization.
     */
    private static final long serialVersionUID = -3390275315146962104L;

    /**
     * 规则id
     */
    private Long ruleId;
    /**
     * 规则字段名称列表
     */
    private List<String> fields;
}
