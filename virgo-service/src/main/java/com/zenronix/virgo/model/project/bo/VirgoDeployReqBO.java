/*
 * Request body for deploying a project as a released version. projectId, versionName and remark
 * are all optional in the doc annotations, and versionName is a free string rather than a numeric
 * id.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 项目部署（发布版本）请求BO；项目ID、版本号为空时由服务取默认值
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoDeployReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 5969916697684307448L;

    /**
     * 项目ID
     */
    @DocField(desc = "项目ID")
    private Long projectId;

    /**
     * 版本号
     */
    @DocField(desc = "版本号")
    private String versionName;

    /**
     * 备注
     */
    @DocField(desc = "备注")
    private String remark;
}
