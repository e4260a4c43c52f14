/*
 * Holds the outcome of one rule-engine run, with the match result as a JSON string on top of the
 * base response fields.
 */
package com.zenronix.virgo.core.model;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 规则引擎触发返回对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoStarterRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 4103627751218745112L;

    /**
     * 规则匹配结果(JSON字符串)
     */
    private String result;
}
