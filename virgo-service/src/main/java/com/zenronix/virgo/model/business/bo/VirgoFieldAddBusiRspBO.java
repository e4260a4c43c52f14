/*
 * Add-field response with no fields of its own, whose results come only through the inherited
 * response base.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 新增字段业务服务响应信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFieldAddBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 5903152382578065208L;
}
