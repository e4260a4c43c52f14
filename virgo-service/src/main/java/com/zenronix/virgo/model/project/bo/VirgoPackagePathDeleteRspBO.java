/*
 * Package path delete response; it declares no fields, so all its content comes from the inherited
 * base response.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 项目删除包路径响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoPackagePathDeleteRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -7890522528772907816L;
}
