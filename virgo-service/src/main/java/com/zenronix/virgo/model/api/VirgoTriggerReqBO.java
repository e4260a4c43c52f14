/*
 * Request that triggers rule execution, carrying a rule id, a rule set id and a business scene
 * code together with a params string.
 */
package com.zenronix.virgo.model.api;

import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 规则触发请求参数
 * </p>
 *
 */
@Data
public class VirgoTriggerReqBO implements Serializable {

    /**
     * An explicit serial version id keeps serialized trigger requests readable after compatible
     * changes to this class.
     */
    private static final long serialVersionUID = -4696366490456281858L;
    /**
     * 指定规则id
     */
    private Long ruleId;
    /**
     * 触发参数
     */
    private String params;
    /**
     * 指定规则集id
     */
    private Long ruleSetId;
    /**
     * 业务系统/场景编码
     */
    private String busiSceneCode;

}
