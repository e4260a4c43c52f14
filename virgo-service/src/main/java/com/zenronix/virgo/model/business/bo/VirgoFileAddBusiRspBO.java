/*
 * Add-file response with no fields of its own, which reports only through the inherited response
 * base.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文件新增返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFileAddBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -1515913919373838L;
}
