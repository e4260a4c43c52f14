/*
 * Update-rule response with no fields of its own; its content comes wholly from VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 更新规则响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleUpdateRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 4044156151118306700L;
}
