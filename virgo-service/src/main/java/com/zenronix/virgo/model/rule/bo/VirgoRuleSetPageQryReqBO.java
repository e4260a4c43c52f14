/*
 * Request filters for a paged rule set query: code, name, a creation time range, state, business
 * center, scene type and code, center-scene relation id, and valid and invalid times, along with
 * the paging fields it inherits. Lombok generates accessors, and equality includes the base class
 * fields.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoPageReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * @description 分页查询规则集 请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleSetPageQryReqBO extends VirgoPageReqBO {

    /**
     * Fixed serialization version id, so that instances serialized earlier still deserialize after
     * the class changes.
     */
    private static final long serialVersionUID = 544362518945380436L;

    /**
     * 规则集编码
     */
    private String ruleSetCode;
    /**
     * 规则集名称
     */
    private String ruleSetName;
    /**
     * 创建时间（起始）
     */
    private Date createTimeStart;
    /**
     * 创建时间（结束）
     */
    private Date createTimeEnd;
    /**
     * 规则集状态
     */
    private Integer ruleSetState;
    /**
     * 业务中心编码
     */
    private String busiCenterCode;
    /** 场景类型 */
    private String sceneType;

    /** 场景编码 */
    private String sceneCode;

    /**
     * 业务中心-场景关系ID
     */
    private Long busiCenterSceneRelId;

    /** 有效时间 */
    private Date validTime;

    /** 失效时间 */
    private Date invalidTime;
}
