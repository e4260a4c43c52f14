/*
 * Delete-user request. ArgValidator rejects only a null userId; as a Long, 0 or a negative id
 * passes.
 */
package com.zenronix.virgo.model.auth.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 删除用户请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoUserDeleteReqBO extends VirgoReqBaseBO {

    /**
     * Changing it breaks deserialization.
     */
    private static final long serialVersionUID = -8602993610209958466L;

    /**
     * 被删除用户的ID
     */
    @DocField(desc = "用户ID", required = true)
    private Long userId;
}
