/*
 * Response with no fields of its own beyond the serial id; the equals that Lombok generates here
 * ignores inherited fields.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;

@Data
public class VirgoActiveAddBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -2039577081983152658L;
}
