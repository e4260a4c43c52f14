/*
 * Response for rule-service relation operations that adds no fields beyond the inherited response
 * base.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 规则-服务关系处理业务返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoDealRuleRelBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 5440821341026152824L;
}
