/*
 * Response for adding users to a project, with no fields beyond those inherited from
 * VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;

/**
 * 项目关联用户添加响应BO
 */
@Data
public class VirgoRelProjectUserAddRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -7587132341166652238L;
}
