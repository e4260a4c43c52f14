/*
 * Request bean that holds the one rule set key a detail query needs.
 */
package com.zenronix.virgo.model.rule.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class VirgoRuleSetDetailQryReqBO implements Serializable {
    private static final long serialVersionUID = -1324901972463387854L;

    /**
     * 规则集内码
     */
    private Long ruleSetId;
}
