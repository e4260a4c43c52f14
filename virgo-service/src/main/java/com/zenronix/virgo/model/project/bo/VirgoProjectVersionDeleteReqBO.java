/*
 * Request body for deleting one project version by its required versionId. No projectId is sent,
 * and equality covers the inherited base-request fields.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 项目版本删除请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoProjectVersionDeleteReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 1428147670842117034L;

    /**
     * 版本Id
     */
    @DocField(desc = "版本Id", required = true)
    private Long versionId;
}
