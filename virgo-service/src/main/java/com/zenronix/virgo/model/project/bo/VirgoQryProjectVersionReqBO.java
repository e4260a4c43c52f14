/*
 * Request for the details of a single version. It is keyed by versionId alone, with no project id,
 * and that id is its only required field.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询项目版本详情请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoQryProjectVersionReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -8193769408094883424L;

    /**
     * 版本Id
     */
    @DocField(desc = "版本Id", required = true)
    private Long versionId;
}
