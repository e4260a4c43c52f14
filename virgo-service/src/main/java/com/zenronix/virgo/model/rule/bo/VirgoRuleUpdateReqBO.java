/*
 * Request to update a rule. It has the same name, business-centre, project and remark fields as
 * the add request, plus fileId to pick the rule being changed. None of its fields carries a
 * required mark.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 更新规则请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleUpdateReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 1033563652258671502L;

    /**
     * 规则ID（规则变量文件ID）
     */
    private Long fileId;

    /**
     * 规则名称
     */
    private String ruleName;

    /**
     * 业务中心编码
     */
    private String busiCenter;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 备注
     */
    private String remark;
}
