/*
 * Request to add a constant-library entry, recorded as a file inside a project folder. DocField
 * marks project ID, folder ID, file name and package path as required, while folder path and
 * remark are not; the annotation performs no check inside this class, so missing values pass
 * through unless something else validates them.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 常量库新增-入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoConstantAddReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -73074180019159691L;

    /**
     * 项目ID
     */
    @DocField(desc = "项目ID", required = true)
    private Long projectId;

    /**
     * 文件夹ID
     */
    @DocField(desc = "文件夹ID", required = true)
    private Long folderId;

    /**
     * 文件夹路径
     */
    @DocField(desc = "文件夹路径")
    private String folderPath;

    /**
     * 文件名称
     */
    @DocField(desc = "文件名称", required = true)
    private String fileName;

    /**
     * 包路径
     */
    @DocField(desc = "包路径", required = true)
    private String packagePath;

    /**
     * 备注
     */
    @DocField(desc = "备注")
    private String remark;
}
