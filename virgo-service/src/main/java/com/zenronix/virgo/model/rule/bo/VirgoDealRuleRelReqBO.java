/*
 * Request to add, change or delete one rule-to-service link, with operateType choosing among the
 * three. Which fields each operation needs is stated only in comments, because no field carries a
 * @DocField mark. The link itself is named by ruleId, serviceCode and projectId.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 规则-服务关系处理请求BO；operateType 1 新增, 2 修改, 3 删除
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoDealRuleRelReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 7168242293858732501L;

    /**
     * 规则ID
     */
    private Long ruleId;

    /**
     * 操作类型
     */
    private Integer operateType;

    /**
     * 服务编码
     */
    private String serviceCode;

    /**
     * 处理类型
     */
    private String dealType;

    /**
     * 关系主键ID（修改、删除时必填）
     */
    private Long relationId;

    /**
     * 项目ID
     */
    private Long projectId;
}
