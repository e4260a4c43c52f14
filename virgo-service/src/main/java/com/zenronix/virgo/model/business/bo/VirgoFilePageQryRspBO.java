/*
 * Paged file query response whose page base is typed to VirgoFileDataBO from the library package,
 * the same row type that the constant-library page response uses.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoPageRspBO;
import com.zenronix.virgo.model.library.bo.VirgoFileDataBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文件分页查询返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFilePageQryRspBO extends VirgoPageRspBO<VirgoFileDataBO> {

    private static final long serialVersionUID = 1266437347037887746L;
}
