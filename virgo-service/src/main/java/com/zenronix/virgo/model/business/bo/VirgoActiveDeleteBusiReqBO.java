/*
 * Request that names one active record by its id; equals and hashCode also cover the fields of the
 * base class.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoActiveDeleteBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 3683191252781260200L;
    private Long activeId;
}
