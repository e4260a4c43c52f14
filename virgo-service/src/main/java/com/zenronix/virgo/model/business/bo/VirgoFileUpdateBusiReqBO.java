/*
 * Update-file request that selects a file by fileId and carries a replacement name, type, storage
 * path, package path, project and remark. It reuses two generic extension slots, fileAttrValue1
 * for a business-center code and fileAttrValue3 for rule-file content, and declares no
 * fileAttrValue2.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文件修改请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFileUpdateBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -3638260930917899212L;

    /**
     * 文件ID
     */
    private Long fileId;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 文件存储路径
     */
    private String filePath;

    /**
     * 包路径
     */
    private String packagePath;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 备注
     */
    private String remark;

    /**
     * 扩展属性1(业务中心编码)
     */
    private String fileAttrValue1;

    /**
     * 扩展属性3(规则文件内容)
     */
    private String fileAttrValue3;
}
