/*
 * Response for editing a method; it declares no fields, so any result data comes from
 * VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class VirgoMethodEditBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 3432889205633549932L;
}
