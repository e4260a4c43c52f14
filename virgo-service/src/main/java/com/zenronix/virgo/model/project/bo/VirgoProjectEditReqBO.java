/*
 * Request body for editing a project. projectId is the only field marked required; projectName,
 * projectCode, groupId, remark and updateOperName are optional, so each of them may be null in a
 * request. Equality includes the inherited base-request fields.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 项目编辑请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoProjectEditReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 1630117046829843590L;

    /**
     * 项目Id
     */
    @DocField(desc = "项目Id", required = true)
    private Long projectId;

    /**
     * 项目名称
     */
    @DocField(desc = "项目名称")
    private String projectName;

    /**
     * 项目编码
     */
    @DocField(desc = "项目编码")
    private String projectCode;

    /**
     * 组别Id
     */
    @DocField(desc = "组别Id")
    private String groupId;

    /**
     * 项目描述
     */
    @DocField(desc = "项目描述")
    private String remark;

    /**
     * 更新人
     */
    @DocField(desc = "更新人")
    private String updateOperName;
}
