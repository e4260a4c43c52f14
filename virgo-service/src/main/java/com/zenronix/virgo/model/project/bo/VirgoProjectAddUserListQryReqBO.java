/*
 * Request body for listing the users who may be added to a project. Only projectId is sent, and it
 * is marked required; equality includes the inherited base-request fields.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 项目可添加成员列表查询请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoProjectAddUserListQryReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -8802301533463515605L;

    /**
     * 项目ID
     */
    @DocField(desc = "项目ID", required = true)
    private Long projectId;
}
