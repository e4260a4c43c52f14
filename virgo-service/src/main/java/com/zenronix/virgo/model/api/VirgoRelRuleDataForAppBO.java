/*
 * Same pairing as VirgoRelRuleDataBO, but carries the rule name and full VirgoFieldDataBO entries
 * instead of bare field names.
 */
package com.zenronix.virgo.model.api;

import com.zenronix.virgo.model.library.bo.VirgoFieldDataBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 服务关联规则数据(小程序展示)
 */
@Data
public class VirgoRelRuleDataForAppBO implements Serializable {

    /**
     * Changing it breaks deserialization.
     */
    private static final long serialVersionUID = 1708467392155043276L;

    /**
     * 规则id
     */
    private Long ruleId;
    /**
     * 规则名称
     */
    private String ruleName;
    /**
     * 规则字段列表
     */
    private List<VirgoFieldDataBO> fields;
}
