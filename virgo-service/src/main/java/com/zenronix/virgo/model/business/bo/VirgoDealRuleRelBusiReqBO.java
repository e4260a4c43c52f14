/*
 * Single request type for adding, changing or deleting a rule-to-service relation, with the action
 * chosen by operateType. relationId names the existing relation for a change or delete, and the
 * rule ID, service code, deal type and project ID travel alongside it.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 规则-服务关系处理业务请求参数；关系主键用relationId(不设relId，避免拷贝时覆盖)
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoDealRuleRelBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 7620398206462114439L;

    /**
     * 操作类型：1新增，2修改，3删除
     */
    private Integer operateType;

    /**
     * 关系主键ID(修改、删除时必传)
     */
    private Long relationId;

    /**
     * 规则ID
     */
    private Long ruleId;

    /**
     * 服务编码
     */
    private String serviceCode;

    /**
     * 处理类型
     */
    private String dealType;

    /**
     * 项目ID
     */
    private Long projectId;
}
