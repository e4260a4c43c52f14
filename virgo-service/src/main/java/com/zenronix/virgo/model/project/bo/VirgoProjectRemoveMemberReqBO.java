/*
 * Request body for removing a member from a project. Both projectId and the removed user's userId
 * are marked required, and equality includes the inherited base-request fields.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 项目移除成员请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoProjectRemoveMemberReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -2184433811759087570L;

    /**
     * 项目Id
     */
    @DocField(desc = "项目Id", required = true)
    private Long projectId;

    /**
     * 被移除成员的用户Id
     */
    @DocField(desc = "被移除成员的用户Id", required = true)
    private Long userId;
}
