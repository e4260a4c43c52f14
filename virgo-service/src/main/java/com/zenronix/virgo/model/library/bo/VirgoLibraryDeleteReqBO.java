/*
 * Request body for library deletion. Both fields are required, and fileId carries a folder id when
 * the target is a folder, so the same number can name either kind, with fileType sent alongside
 * it.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 库删除-入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoLibraryDeleteReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -3501237006639948280L;

    /**
     * 文件ID（文件夹时为文件夹ID）
     */
    @DocField(desc = "文件ID（文件夹时为文件夹ID）", required = true)
    private Long fileId;

    /**
     * 文件类型
     */
    @DocField(desc = "文件类型", required = true)
    private String fileType;
}
