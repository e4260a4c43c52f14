/*
 * Unpaged response holding a project's package paths in a list named rows; the rest of the
 * response comes from VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 查询项目包路径列表响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoQryProjectPackagePathListRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 5734222238749066566L;

    /**
     * 包路径列表
     */
    private List<VirgoProjectPackagePathDataBO> rows;
}
