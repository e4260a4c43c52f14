/*
 * Flat record linking a rule set to a workflow through a business center relation row, holding the
 * workflow's id, code, name, type and type description.
 */
package com.zenronix.virgo.model.rule.bo;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over these own fields only.
 */
@Data
public class VirgoWfDataBO {

    /**
     * 业务中心工作流关系表主键
     */
    private Long relId;

    /**
     * 规则集id
     */
    private Long ruleSetId;

    /**
     * 工作流名称
     */
    private String wfName;

    /**
     * 工作流编码
     */
    private String wfCode;

    /**
     * 工作流类型
     */
    private String wfType;

    /**
     * 工作流类型描述
     */
    private String wfTypeDesc;

    /**
     * 工作流id
     */
    private String wfId;
}
