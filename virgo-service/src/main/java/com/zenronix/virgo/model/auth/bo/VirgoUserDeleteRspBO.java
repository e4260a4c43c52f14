/*
 * Reply to deleting a user; only the inherited base fields carry the outcome.
 */
package com.zenronix.virgo.model.auth.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 删除用户响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoUserDeleteRspBO extends VirgoRspBaseBO {

    /**
     * Changing it breaks deserialization.
     */
    private static final long serialVersionUID = 703724114465886045L;
}
