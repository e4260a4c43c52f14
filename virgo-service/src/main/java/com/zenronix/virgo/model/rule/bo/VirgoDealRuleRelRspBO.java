/*
 * Answer to a change of a rule-to-service link. It adds no fields, so whatever it returns comes
 * from VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 规则-服务关系处理响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoDealRuleRelRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 3047589687692972723L;
}
