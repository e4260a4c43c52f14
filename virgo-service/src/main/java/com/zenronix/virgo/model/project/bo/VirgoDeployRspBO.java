/*
 * Project deploy response; it declares no fields, so all its content comes from the inherited base
 * response.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 项目部署（发布版本）响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoDeployRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 296932690724178662L;
}
