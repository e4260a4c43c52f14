/*
 * Request body for the library create call. projectId, parentFolderId, fileName and fileType are
 * marked required, while packagePath, folderPath and remark are optional. fileType is a string
 * here, unlike the integer fieldType of the field requests. Equality also covers the inherited
 * base-request fields.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 库新增-入参：规则集时新增文件，否则新增文件夹
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoLibraryCreateReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 7391403393502351727L;

    /**
     * 项目ID
     */
    @DocField(desc = "项目ID", required = true)
    private Long projectId;

    /**
     * 父文件夹ID
     */
    @DocField(desc = "父文件夹ID", required = true)
    private Long parentFolderId;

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
     * 包路径
     */
    @DocField(desc = "包路径")
    private String packagePath;

    /**
     * 文件夹路径
     */
    @DocField(desc = "文件夹路径")
    private String folderPath;

    /**
     * 备注
     */
    @DocField(desc = "备注")
    private String remark;
}
