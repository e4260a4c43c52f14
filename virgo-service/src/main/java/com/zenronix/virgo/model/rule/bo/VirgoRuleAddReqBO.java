/*
 * Request to create a rule from a name, a business-centre code, a project id and a remark. It has
 * no id field, and none of its fields is marked required.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 新增规则请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleAddReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -634891069112924132L;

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
