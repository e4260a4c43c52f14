/*
 * Response to a project edit that declares no fields of its own. Everything it returns comes from
 * the base response.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;

/**
 *
 * @description 项目编辑的返回参数BO
 **/
@Data
public class VirgoProjectEditRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -7137660726070995531L;

}
