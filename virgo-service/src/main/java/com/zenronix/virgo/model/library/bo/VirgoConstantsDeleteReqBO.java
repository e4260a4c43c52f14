/*
 * Request body for deleting a constants library file, identified only by fileId, which is marked
 * required; equality also compares the inherited base-request fields.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 常量库删除-入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoConstantsDeleteReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -3541665876754921217L;

    /**
     * 文件ID
     */
    @DocField(desc = "文件ID", required = true)
    private Long fileId;
}
