/*
 * Request bean for managing rule sets, where operateType selects the operation and the other
 * fields carry its inputs. These are a single id or an id list, the rule set's attributes, its
 * validity window, condition details and a scene relation id.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, toString, equals and hashCode, and equality also compares the
 * inherited request fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleSetManageReqBO extends VirgoReqBaseBO {

    /**
     * Changing this value breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 2297552194529794490L;

    /**
     * 操作类型
     */
    private Integer operateType;

    /**
     * 规则集内码
     */
    private Long ruleSetId;

    /**
     * 规则集内码列表
     */
    private List<Long> ruleSetIdList;

    /**
     * 规则集名称
     */
    private String ruleSetName;

    /**
     * 状态
     */
    private Integer ruleSetState;

    /**
     * 业务中心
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
     * 业务关联编码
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
     * 条件详细说明信息
     */
    private List<VirgoRuleConditionDataBO> conditions;

    /**
     * 业务中心场景关联内码
     */
    private Long busiCenterSceneRelId;

}
