/*
 * Response for deleting a project version; it declares no fields, so results come from
 * VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class VirgoProjectVersionDeleteBusiRspBO extends VirgoRspBaseBO {
    private static final long serialVersionUID = -2670885783846597960L;
}
