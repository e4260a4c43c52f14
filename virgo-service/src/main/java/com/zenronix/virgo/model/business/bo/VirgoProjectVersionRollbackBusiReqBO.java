/*
 * Rollback request naming the project and the version to return to, both as Long IDs. The type
 * does not check that the version belongs to the project.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 项目版本回退业务请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoProjectVersionRollbackBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 289397052737722207L;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 回退目标版本ID
     */
    private Long versionId;
}
