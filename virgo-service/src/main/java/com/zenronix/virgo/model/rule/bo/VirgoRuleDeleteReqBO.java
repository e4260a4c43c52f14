/*
 * Delete request that names the rule through fileId rather than a ruleId field, together with
 * projectId. Neither field is marked required.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 删除规则请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleDeleteReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -3998073373018245940L;

    /**
     * 规则ID（规则变量文件ID）
     */
    private Long fileId;

    /**
     * 项目ID
     */
    private Long projectId;
}
