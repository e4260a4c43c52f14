/*
 * Update-field response with no fields of its own, which reports only through the inherited
 * response base.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 更新字段业务服务响应信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFieldUpdateBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 5140311904228693622L;
}
