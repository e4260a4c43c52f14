/*
 * Unpaged request for all package paths of one project. It carries only projectId, which its
 * @DocField marks as required, and has no paging fields because it extends VirgoReqBaseBO.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询项目包路径列表请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoQryProjectPackagePathListReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -4600183875854370603L;

    /**
     * 项目Id
     */
    @DocField(desc = "项目Id", required = true)
    private Long projectId;
}
