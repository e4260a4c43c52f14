/*
 * Response for enabling or disabling a user that adds no fields and relies wholly on the inherited
 * response base.
 */
package com.zenronix.virgo.model.auth.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 启用/停用用户响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoUserEnableRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 6703315623169047559L;
}
