/*
 * Paged query for workflows filtered by process code, process name and classify type; the paging
 * fields come from the base page request, and equality includes them.
 */
package com.zenronix.virgo.model.api;

import com.zenronix.virgo.base.bo.VirgoPageReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 流程分页列表查询请求参数
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoWorkFlowPageListQryReqBO extends VirgoPageReqBO {
    private static final long serialVersionUID = 7516952167473111374L;
    /**
     * 流程编码
     */
    private String processCode;
    /**
     * 流程名称
     */
    private String processName;
    /**
     * 分类类型
     */
    private String classifyType;
}
