/*
 * Rule-configuration parsing response with no fields of its own, which reports only through the
 * inherited response base.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 规则配置解析业务返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleConfigParserBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 5489988207678499785L;
}
