/*
 * Paged query request for a project's activity entries, filtered only by the required projectId;
 * the paging parameters come from the inherited page request base.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoPageReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分页查询项目动态请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoQryProjectDynamicListPageReqBO extends VirgoPageReqBO {

    private static final long serialVersionUID = -5943006085515779942L;

    /**
     * 项目Id
     */
    @DocField(desc = "项目Id", required = true)
    private Long projectId;
}
