/*
 * Serializable file record that VirgoVariablePageQryRspBO uses as its row type. It holds identity
 * and location (fileId, fileName, filePath, packagePath, projectId, folderId, folderPath),
 * fileType with its description, an integer state, creation and update audit values, three generic
 * string attributes and a ruleSetEnable flag. @Data generates the accessors, equals and hashCode
 * over these fields only, because the class has no superclass.
 */
package com.zenronix.virgo.model.library.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 文件数据信息（常量、变量、规则等文件）
 */
@Data
public class VirgoFileDataBO implements Serializable {

    /**
     * Fixed id for Java serialization; changing it makes instances written under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = -3361827224214143525L;

    /**
     * 文件ID
     */
    private Long fileId;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件状态
     */
    private Integer fileState;

    /**
     * 文件存储路径
     */
    private String filePath;

    /**
     * 包路径
     */
    private String packagePath;

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 文件类型描述
     */
    private String fileTypeDesc;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 文件夹ID
     */
    private Long folderId;

    /**
     * 文件夹路径
     */
    private String folderPath;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人名称
     */
    private String createOperName;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新人名称
     */
    private String updateOperName;

    /**
     * 备注
     */
    private String remark;

    /**
     * 扩展属性1
     */
    private String fileAttrValue1;

    /**
     * 扩展属性2
     */
    private String fileAttrValue2;

    /**
     * 扩展属性3
     */
    private String fileAttrValue3;

    /**
     * 规则集启用标识
     */
    private Integer ruleSetEnable;
}
