/*
 * Project add response; it declares no fields, so all its content comes from the inherited base
 * response.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 项目新增响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoProjectAddRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -1679138244194923863L;
}
