/*
 * Response for rolling back a project version; it adds no fields, so all its content comes from
 * VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;

/**
 * 回滚项目版本响应bo
 */
@Data
public class VirgoProjectVersionRollbackRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -1201567163394172229L;
}
