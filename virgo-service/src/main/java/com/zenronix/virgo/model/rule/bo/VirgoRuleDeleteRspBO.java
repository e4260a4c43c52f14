/*
 * Delete-rule response with no fields of its own; whatever it reports comes from VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 删除规则响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleDeleteRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -7667567251319029717L;
}
