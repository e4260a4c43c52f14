/*
 * Response for adding a parameter; it declares no fields, so any result data comes from
 * VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class VirgoParameterAddBusiRspBO extends VirgoRspBaseBO {
    private static final long serialVersionUID = 5133270788370002947L;
}
