/*
 * Single request type for rule-set management, in which the operate enum selects the action. One
 * rule set is addressed by ruleSetId, or several by ruleSetIdList for a batch removal. The other
 * fields describe the set itself: name, state, business-center, scene and related codes, a
 * validity window from validTime to invalidTime, the VirgoRuleConditionDataBO condition list and
 * the linked business-center scene relation ID.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import com.zenronix.virgo.enums.VirgoEnum;
import com.zenronix.virgo.model.rule.bo.VirgoRuleConditionDataBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * 规则集管理业务请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoDealRuleSetBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 3909096791356685378L;

    /**
     * 操作类型
     */
    private VirgoEnum.RuleSetOperate operate;

    /**
     * 规则集ID
     */
    private Long ruleSetId;

    /**
     * 规则集ID列表(批量删除)
     */
    private List<Long> ruleSetIdList;

    /**
     * 规则集名称
     */
    private String ruleSetName;

    /**
     * 规则集状态
     */
    private Integer ruleSetState;

    /**
     * 业务中心编码
     */
    private String busiCenterCode;

    /**
     * 场景类型
     */
    private String sceneType;

    /**
     * 场景编码
     */
    private String sceneCode;

    /**
     * 关联编码
     */
    private String relCode;

    /**
     * 生效时间
     */
    private Date validTime;

    /**
     * 失效时间
     */
    private Date invalidTime;

    /**
     * 规则条件列表
     */
    private List<VirgoRuleConditionDataBO> conditions;

    /**
     * 业务中心场景关联ID
     */
    private Long busiCenterSceneRelId;
}
