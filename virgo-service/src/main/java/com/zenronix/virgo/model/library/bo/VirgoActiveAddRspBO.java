/*
 * An empty response for adding an action, whose content comes only from VirgoRspBaseBO; because
 * callSuper is false and no fields are declared here, any two instances compare equal.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class VirgoActiveAddRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 5168938741559968217L;

}
