/*
 * Request for a folder update, carrying the folder's identifier with its new name, type, remark
 * and the updating operator's name.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hashCode also include the fields inherited from VirgoReqBaseBO.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class VirgoFolderUpdateBusiReqBO extends VirgoReqBaseBO {
    private static final long serialVersionUID = 2377317796060478594L;
    //文件夹编码
    private Long folderId;
    //文件夹名称
    private String folderName;
    //文件夹类型
    private Integer folderType;
    // 备注
    private String remark;

    private String updateOperName;
}
