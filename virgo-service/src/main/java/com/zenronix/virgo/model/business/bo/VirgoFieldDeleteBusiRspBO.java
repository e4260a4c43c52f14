/*
 * Delete-field response with no fields of its own, which reports only through the inherited
 * response base.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 删除字段业务服务响应信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFieldDeleteBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -1125015978760564141L;
}
