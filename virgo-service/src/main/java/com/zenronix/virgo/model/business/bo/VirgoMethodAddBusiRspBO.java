/*
 * Response for adding a method; it declares no fields, so any result data comes from
 * VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Inherited fields are ignored, so any two instances compare equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class VirgoMethodAddBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -8024806383420122839L;
}
