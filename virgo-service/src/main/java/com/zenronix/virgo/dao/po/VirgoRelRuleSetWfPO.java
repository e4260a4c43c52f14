/*
 * Binds a rule set to an associated workflow and its rule, configuration type and sort value;
 * ruleSetIdList lets one object target several rule sets for batch deletion.
 */
package com.zenronix.virgo.dao.po;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class VirgoRelRuleSetWfPO implements Serializable {

    /**
     * Fixed serialization version, used to check that serialized instances match this class.
     */
    private static final long serialVersionUID = -3240360662042539765L;

    private Long relId;

    /**
     * 绑定的规则集id
     */
    private Long ruleSetId;

    /**
     * 绑定的规则集id列表，按规则集批量删除时使用
     */
    private List<Long> ruleSetIdList;

    /**
     * 关联流程名称
     */
    private String wfName;

    /**
     * 关联流程code
     */
    private String wfCode;

    /**
     * 关联流程类型
     */
    private String wfType;

    /**
     * 关联流程类型描述
     */
    private String wfTypeDesc;

    /**
     * 关联流程id
     */
    private String wfId;

    /**
     * 关联流程对应的规则id
     */
    private Long ruleId;

    /**
     * 配置类型
     */
    private Integer configType;

    /**
     * 排序值
     */
    private String orderBy;

}
