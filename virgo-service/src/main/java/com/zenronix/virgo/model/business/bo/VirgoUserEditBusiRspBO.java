/*
 * User edit response with no fields of its own, which reports only through the inherited response
 * base.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户编辑返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoUserEditBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -1306742880652176623L;
}
