/*
 * Add-folder response with no fields of its own, which reports only through the inherited response
 * base.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文件夹新增返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFolderAddBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -5377138656351590262L;
}
