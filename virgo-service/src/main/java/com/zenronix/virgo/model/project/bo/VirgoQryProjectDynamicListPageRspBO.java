/*
 * Paged response whose records are typed as VirgoProjectDynamicDataBO; it declares nothing beyond
 * serialVersionUID.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.virgo.base.bo.VirgoPageRspBO;

/**
 * 查询项目动态信息列表响应
 */
public class VirgoQryProjectDynamicListPageRspBO extends VirgoPageRspBO<VirgoProjectDynamicDataBO> {

    private static final long serialVersionUID = -7087594102990996800L;
}
