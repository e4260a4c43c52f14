/*
 * Request body for deleting a field chosen by fieldId, which is marked required; projectId is
 * optional here, and equality also takes in the inherited base-request fields.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 字段删除-入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFieldDeleteReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 6614871432067491498L;

    /**
     * 项目ID
     */
    @DocField(desc = "项目ID")
    private Long projectId;

    /**
     * 字段ID
     */
    @DocField(desc = "字段ID", required = true)
    private Long fieldId;
}
