/*
 * Add-file request giving the file's name, type, package path and remark, plus its place in a
 * project and parent folder. The folder is given both as folderId and as folderPath, and these two
 * fields are independent, so nothing here keeps them consistent.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文件新增请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFileAddBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 7224488160501110711L;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 包路径
     */
    private String packagePath;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 所属文件夹ID
     */
    private Long folderId;

    /**
     * 所属文件夹路径
     */
    private String folderPath;

    /**
     * 备注
     */
    private String remark;
}
