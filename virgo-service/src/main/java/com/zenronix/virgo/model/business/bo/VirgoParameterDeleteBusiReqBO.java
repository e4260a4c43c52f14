/*
 * Request naming the parameter to delete by its identifier, with Lombok-generated accessors and
 * equality.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hashCode also include the fields inherited from VirgoReqBaseBO.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class VirgoParameterDeleteBusiReqBO extends VirgoReqBaseBO {
    private static final long serialVersionUID = 390864695346979198L;
    //编码
    private Long parameterId;
}
