/*
 * Request holding a user id and an operate flag; Lombok generates the accessors, and equals and
 * hashCode also compare the fields inherited from the base request.
 */
package com.zenronix.virgo.model.auth.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoUserEnableReqBO extends VirgoReqBaseBO {
    private static final long serialVersionUID = -9013192559296884278L;
    private Long userId;
    private Integer operateFlag;

}
