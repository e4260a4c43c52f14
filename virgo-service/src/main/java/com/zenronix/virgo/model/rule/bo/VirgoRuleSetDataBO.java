/*
 * Serializable data object for one rule set, holding its identity and state with a description. It
 * also carries the business centre and scene binding, relation fields, a validity window, and the
 * creator and updater audit fields.
 */
package com.zenronix.virgo.model.rule.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field here, so two
 * instances are equal only if their audit times also match.
 */
@Data
public class VirgoRuleSetDataBO implements Serializable {

    private static final long serialVersionUID = 1456951819865750519L;
    /**规则集id*/
    private Long ruleSetId;
    /**规则集名称*/
    private String ruleSetName;
    /**规则集编码*/
    private String ruleSetCode;
    /**规则集状态*/
    private Integer ruleSetState;
    /**规则集状态描述*/
    private String ruleSetStateDesc;
    /**业务中心编码*/
    private String busiCenterCode;
    /**场景类型*/
    private String sceneType;
    /**场景编码*/
    private String sceneCode;
    /**关系标识*/
    private String relCode;
    /**关系号*/
    private Integer relNum;
    /**生效时间*/
    private Date validTime;
    /**失效时间*/
    private Date invalidTime;
    /**创建时间*/
    private Date createTime;
    /**创建人id*/
    private String creatorId;
    /**创建人名称*/
    private String creatorName;
    /**更新时间*/
    private Date updateTime;
    /**更新人id*/
    private String updaterId;
    /**更新人名称*/
    private String updaterName;
    /**业务中心、场景关系表id*/
    private Long busiCenterSceneRelId;

}
