/*
 * Rule set record used both as stored row data and, through the fields its comments mark for
 * queries, as a filter holding an ID list and start/end bounds for the valid, invalid, create and
 * update times. Lombok generates all accessors, and the class is Serializable.
 */
package com.zenronix.virgo.dao.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class VirgoRuleSetPO implements Serializable {
    /**
     * A fixed value keeps serialized instances readable after compatible field changes. Altering
     * it makes older serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 803496368186501373L;
    /**
     * 规则组ID
     */
    private Long ruleSetId;

    /**
     * 规则组ID集合（查询使用）
     */
    private List<Long> ruleSetIdList;

    /**
     * 规则组名称
     */
    private String ruleSetName;

    /**
     * 规则组编码
     */
    private String ruleSetCode;

    /**
     * 规则组状态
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
     * 场景类型细分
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
     * 生效时间开始(查询使用)
     */
    private Date validTimeStart;

    /**
     * 生效时间结束(查询使用)
     */
    private Date validTimeEnd;

    /**
     * 失效时间
     */
    private Date invalidTime;

    /**
     * 失效时间开始(查询使用)
     */
    private Date invalidTimeStart;

    /**
     * 失效时间结束(查询使用)
     */
    private Date invalidTimeEnd;

    /**
     * 创建日期
     */
    private Date createTime;

    /**
     * 创建日期(查询使用)
     */
    private Date createTimeStart;

    /**
     * 创建日期(查询使用)
     */
    private Date createTimeEnd;

    /**
     * 创建人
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
     * 更新时间(查询使用)
     */
    private Date updateTimeStart;

    /**
     * 更新时间(查询使用)
     */
    private Date updateTimeEnd;

    /**
     * 更新人
     */
    private String updaterId;

    /**
     * 更新人名称
     */
    private String updaterName;

    /**
     * 业务中心场景关系表ID
     */
    private Long busiCenterSceneRelId;

    /**
     * Nothing in this class checks or interprets this string.
     */
    private String orderBy;
}
