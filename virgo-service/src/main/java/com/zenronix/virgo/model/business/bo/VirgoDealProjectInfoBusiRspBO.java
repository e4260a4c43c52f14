/*
 * Has no Lombok annotation and no fields besides its serial id, so all of its behavior comes from
 * VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

public class VirgoDealProjectInfoBusiRspBO extends VirgoRspBaseBO {
    private static final long serialVersionUID = 7587868814172683557L;
}
