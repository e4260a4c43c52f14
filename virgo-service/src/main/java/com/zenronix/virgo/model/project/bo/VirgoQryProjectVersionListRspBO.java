/*
 * Unpaged response listing a project's versions. Unlike the package-path response, which uses
 * rows, this list sits in a field named data.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 查询项目版本列表响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoQryProjectVersionListRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 1974204895606131585L;

    /**
     * 项目版本列表
     */
    private List<VirgoProjectVersionDataBO> data;
}
