/*
 * Response bean for a rule set detail query. It extends the base response with the rule set's
 * identity, its state code and description, its business center and scene binding, its validity
 * window and its create and update audit fields. It also carries lists of the linked rules and
 * workflows. Because of callSuper, equality also compares the inherited base response fields.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * 规则集详情查询响应
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleSetDetailQryRspBO extends VirgoRspBaseBO {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible only while this value and the
     * field layout stay unchanged.
     */
    private static final long serialVersionUID = 5540185735299495554L;
    /**
     * 规则集内码
     */
    private Long ruleSetId;
    /**
     * 规则集名称
     */
    private String ruleSetName;
    /**
     * 规则集编码
     */
    private String ruleSetCode;
    /**
     * 状态
     */
    private Integer ruleSetState;
    /**
     * 状态描述
     */
    private String ruleSetStateDesc;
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
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建人ID
     */
    private String creatorId;
    /**
     * 创建人名称
     */
    private String creatorName;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 更新人ID
     */
    private String updaterId;
    /**
     * 更新人名称
     */
    private String updaterName;
    /**
     * 关联规则列表
     */
    private List<VirgoRuleInfoDataBO> ruleList;

    /**
     * 关联工作流信息
     */
    private List<VirgoWfDataBO> wfInfo;

}
