/*
 * Reply to adding a user; only the inherited base fields carry the outcome.
 */
package com.zenronix.virgo.model.auth.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 新增用户响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoUserAddRspBO extends VirgoRspBaseBO {

    /**
     * Changing it breaks deserialization.
     */
    private static final long serialVersionUID = -1576203248002979645L;
}
