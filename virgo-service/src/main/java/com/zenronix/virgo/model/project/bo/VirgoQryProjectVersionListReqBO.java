/*
 * Unpaged request for all versions of one project. Its single field, projectId, is marked
 * required, and it has no paging fields since it extends VirgoReqBaseBO.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询项目版本列表请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoQryProjectVersionListReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 4526672562075223840L;

    /**
     * 项目Id
     */
    @DocField(desc = "项目Id", required = true)
    private Long projectId;
}
