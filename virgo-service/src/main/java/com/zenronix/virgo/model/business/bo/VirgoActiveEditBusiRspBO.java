/*
 * Response with no fields of its own; the equality that Lombok generates here ignores superclass
 * state.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;

@Data
public class VirgoActiveEditBusiRspBO extends VirgoRspBaseBO {
    private static final long serialVersionUID = 3676196697972022777L;
}
