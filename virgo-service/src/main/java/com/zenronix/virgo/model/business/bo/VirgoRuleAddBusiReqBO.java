/*
 * Add-rule request giving the rule's name, project, business-center code and remark. The code is
 * named busiCenter here, whereas the rule-set request calls it busiCenterCode.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 规则新增业务请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleAddBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 1346796790701825901L;

    /**
     * 规则名称
     */
    private String ruleName;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 业务中心编码
     */
    private String busiCenter;

    /**
     * 备注
     */
    private String remark;
}
