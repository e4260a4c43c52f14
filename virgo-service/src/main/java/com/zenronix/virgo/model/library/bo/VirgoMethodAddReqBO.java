/*
 * Request body for adding a method under the entry given by activeId. activeId and methodName are
 * marked required and remark is optional, and equality also compares the inherited base-request
 * fields.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 方法新增-入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoMethodAddReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -2163508584497827600L;

    /**
     * 动作ID
     */
    @DocField(desc = "动作ID", required = true)
    private Long activeId;

    /**
     * 方法名称
     */
    @DocField(desc = "方法名称", required = true)
    private String methodName;

    /**
     * 备注
     */
    @DocField(desc = "备注")
    private String remark;
}
