/*
 * Request body for editing a parameter: parameterId selects the record and, together with relId
 * and parameterName, is marked required, while remark is optional. It matches the add request plus
 * parameterId, and equality includes the inherited base-request fields.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 参数编辑-入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoParameterEditReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -3989745607178693593L;

    /**
     * 参数ID
     */
    @DocField(desc = "参数ID", required = true)
    private Long parameterId;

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
