/*
 * Response for deleting a project version; it adds no fields, so all its content comes from
 * VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;

/**
 * 删除项目版本响应bo
 */
@Data
public class VirgoProjectVersionDeleteRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 815228623948400572L;
}
