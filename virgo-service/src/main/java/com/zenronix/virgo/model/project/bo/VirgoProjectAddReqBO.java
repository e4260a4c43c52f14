/*
 * Request for creating a project with its name, code, group, description, creator and updater. The
 * docs list every field as required except the description and the updater.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;

@Data
public class VirgoProjectAddReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -7654656264799122025L;

    @DocField(desc = "项目名称", required = true)
    private String projectName;

    @DocField(desc = "项目编码", required = true)
    private String projectCode;

    @DocField(desc = "组别Id", required = true)
    private String groupId;

    @DocField(desc = "项目描述")
    private String remark;

    @DocField(desc = "创建人Id", required = true)
    private Long userId;

    @DocField(desc = "创建人", required = true)
    private String createOperName;

    @DocField(desc = "更新人")
    private String updateOperName;
}
