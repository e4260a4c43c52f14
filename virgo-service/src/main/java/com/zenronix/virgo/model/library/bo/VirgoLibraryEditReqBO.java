/*
 * Request body for editing a library entry: fileId (a folder id for folders), fileName and
 * fileType are marked required, and remark is optional. Unlike the create request it carries no
 * project, parent folder or path fields.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 库编辑-入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoLibraryEditReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -4989698737805061958L;

    /**
     * 文件ID（文件夹时为文件夹ID）
     */
    @DocField(desc = "文件ID（文件夹时为文件夹ID）", required = true)
    private Long fileId;

    /**
     * 文件名称
     */
    @DocField(desc = "文件名称", required = true)
    private String fileName;

    /**
     * 文件类型
     */
    @DocField(desc = "文件类型", required = true)
    private String fileType;

    /**
     * 备注
     */
    @DocField(desc = "备注")
    private String remark;
}
