/*
 * Serializable holder of rule configuration values with no logic of its own; Lombok @Data
 * generates its getters, setters, equals, hashCode and toString.
 */
package com.zenronix.virgo.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class VirgoRuleConfigPO implements Serializable {
    /**
     * Keep this value fixed so instances serialized earlier still deserialize after fields change.
     */
    private static final long serialVersionUID = 1066775203074053374L;

    private Long ruleConfigId;
    private Long ruleSetId;
    private List<Long> ruleSetIdList;
    private Long ruleId;
    private String ruleName;
    private Integer configType;
    private Integer configSequence;
    private Integer configLogic;
    private Integer comparator;
    private String variable;
    private String compareValue;
    private Date createTime;
    /**
     * Nothing here sets or checks these bounds against each other or against createTime; callers
     * own that.
     */
    private Date createTimeStart;
    private Date createTimeEnd;
    private String creatorId;
    private String creatorName;
    private Integer compareType;
    private Long wfRelId;
    private String orderBy;
    private Long conditionId;
}
