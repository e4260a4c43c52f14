/*
 * Request body for adding a parameter linked through relId; relId and parameterName are marked
 * required and remark is optional. Equality also compares the inherited base-request fields.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 参数新增-入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoParameterAddReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -6954797138245858581L;

    /**
     * 关联ID
     */
    @DocField(desc = "关联ID", required = true)
    private Long relId;

    /**
     * 参数名称
     */
    @DocField(desc = "参数名称", required = true)
    private String parameterName;

    /**
     * 备注
     */
    @DocField(desc = "备注")
    private String remark;
}
