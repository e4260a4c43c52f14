/*
 * Request body for rolling a project back to an earlier version. projectId and the target
 * versionId are both marked required, unlike version delete, which sends versionId alone.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 项目版本回滚请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoProjectVersionRollbackReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 5476244702124397677L;

    /**
     * 项目Id
     */
    @DocField(desc = "项目Id", required = true)
    private Long projectId;

    /**
     * 回滚到的版本Id
     */
    @DocField(desc = "回滚到的版本Id", required = true)
    private Long versionId;
}
