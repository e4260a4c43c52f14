/*
 * Delete-file request in which fileId selects the file; if fileType is left null, the delete is
 * not restricted by type.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文件删除请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFileDeleteBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 5363354293960426045L;

    /**
     * 文件ID
     */
    private Long fileId;

    /**
     * 文件类型，传入时只删除该类型的文件
     */
    private String fileType;
}
