/*
 * Request to add one user to one project. projectId and userId are both marked required, while
 * createOperName is optional and is the only text field. One request adds exactly one member, so
 * adding several users takes several requests.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 项目添加成员请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRelProjectUserAddReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -5871006976730743143L;

    /**
     * 项目Id
     */
    @DocField(desc = "项目Id", required = true)
    private Long projectId;

    /**
     * 成员用户Id
     */
    @DocField(desc = "成员用户Id", required = true)
    private Long userId;

    /**
     * 创建人
     */
    @DocField(desc = "创建人")
    private String createOperName;
}
