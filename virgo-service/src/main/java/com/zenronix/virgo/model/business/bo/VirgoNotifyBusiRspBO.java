/*
 * Release-notification response that adds no fields and reports only through the inherited
 * response base.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 发版消息通知返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoNotifyBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -8604042497312673215L;
}
