/*
 * Request carrying folder name, project, type, parent folder and state on top of the shared
 * request base fields; Lombok equality also compares the base class's fields.
 */
package com.zenronix.virgo.model.validate.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoValidateReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 845980576059252909L;
    /**
     * 目录名
     */
    private String folderName;
    /**
     * 项目标识
     */
    private Long projectId;

    /**
     * 目录类型
     */
    private Integer folderType;

    /**
     * 父目录ID
     */
    private Long parentFolderId;

    /**
     * 目录状态
     */
    private Integer folderState;
}
