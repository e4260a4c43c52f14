/*
 * Paged response whose rows are VirgoProjectPackagePathDataBO entries; everything apart from the
 * element type comes from VirgoPageRspBO.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.virgo.base.bo.VirgoPageRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分页查询项目包路径响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoQryProjectPackagePathListPageRspBO extends VirgoPageRspBO<VirgoProjectPackagePathDataBO> {

    private static final long serialVersionUID = 3900893206221410152L;
}
