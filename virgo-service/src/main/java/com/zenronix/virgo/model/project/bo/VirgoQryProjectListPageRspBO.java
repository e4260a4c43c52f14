/*
 * Paged response for the project list, typing its records as VirgoProjectDataBO, with no fields of
 * its own.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.virgo.base.bo.VirgoPageRspBO;
import lombok.Data;

/**
 * 分页查询项目列表响应
 */
@Data
public class VirgoQryProjectListPageRspBO extends VirgoPageRspBO<VirgoProjectDataBO> {

    private static final long serialVersionUID = 1848651373767649608L;
}
