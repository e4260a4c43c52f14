/*
 * Request to edit a constant-library entry selected by fileId, carrying a new file name, package
 * path and remark. DocField marks only the ID and name as required, and unlike the add request
 * this type cannot change the project, folder or folder path.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 常量库编辑-入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoConstantEditReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -8258719400370931317L;

    /**
     * 文件ID
     */
    @DocField(desc = "文件ID", required = true)
    private Long fileId;

    /**
     * 文件名称
     */
    @DocField(desc = "文件名称", required = true)
    private String fileName;

    /**
     * 包路径
     */
    @DocField(desc = "包路径")
    private String packagePath;

    /**
     * 备注
     */
    @DocField(desc = "备注")
    private String remark;
}
