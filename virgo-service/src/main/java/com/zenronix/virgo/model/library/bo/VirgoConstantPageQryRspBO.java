/*
 * Paged constant-library query response typed to VirgoFileDataBO, so constants come back as
 * ordinary file rows.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoPageRspBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 常量库分页查询-出参，行数据为文件信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoConstantPageQryRspBO extends VirgoPageRspBO<VirgoFileDataBO> {

    private static final long serialVersionUID = 1128618202182285168L;
}
