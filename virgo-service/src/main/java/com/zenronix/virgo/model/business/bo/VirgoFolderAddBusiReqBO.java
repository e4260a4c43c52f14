/*
 * Add-folder request naming the folder and giving its type, project and remark. parentFolderId
 * places the folder in a hierarchy, and the type itself does not reject a null value there.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文件夹新增请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFolderAddBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -1619493756771440321L;

    /**
     * 文件夹名称
     */
    private String folderName;

    /**
     * 文件夹类型
     */
    private String folderType;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 父文件夹ID
     */
    private Long parentFolderId;

    /**
     * 备注
     */
    private String remark;
}
