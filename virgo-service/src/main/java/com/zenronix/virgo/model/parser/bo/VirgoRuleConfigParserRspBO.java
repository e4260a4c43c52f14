/*
 * Rule config parse response; it declares no fields, so all its content comes from the inherited
 * base response.
 */
package com.zenronix.virgo.model.parser.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 规则配置解析-出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleConfigParserRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -1728437596947667310L;
}
