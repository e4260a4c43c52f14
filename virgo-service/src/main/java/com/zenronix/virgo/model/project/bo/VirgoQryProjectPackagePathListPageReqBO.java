/*
 * Paging request for the package paths of one project. Its only own field, projectId, is marked
 * required in its @DocField, and the paging fields come from VirgoPageReqBO.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoPageReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分页查询项目包路径请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoQryProjectPackagePathListPageReqBO extends VirgoPageReqBO {

    private static final long serialVersionUID = 1883488930913334803L;

    /**
     * 项目Id
     */
    @DocField(desc = "项目Id", required = true)
    private Long projectId;
}
