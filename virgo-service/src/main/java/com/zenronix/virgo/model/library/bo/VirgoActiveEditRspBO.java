/*
 * An empty response for editing an action; since callSuper is false and it declares no fields, any
 * two instances compare equal.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class VirgoActiveEditRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -3941278582243738365L;

}
