/*
 * An empty response for deleting an action; since callSuper is false and it declares no fields,
 * any two instances compare equal.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class VirgoActiveDeleteRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 2265470014317135508L;

}
