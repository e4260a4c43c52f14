/*
 * Response with no fields of its own; the fixed serialVersionUID keeps serialized instances
 * compatible across builds.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;

@Data
public class VirgoActiveDeleteBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 6045065161911440929L;
}
