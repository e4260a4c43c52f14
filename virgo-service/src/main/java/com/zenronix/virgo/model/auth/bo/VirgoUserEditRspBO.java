/*
 * Edit-user response that adds no fields, so all of its content comes from the inherited response
 * base.
 */
package com.zenronix.virgo.model.auth.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 编辑用户响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoUserEditRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 271002166210083273L;
}
