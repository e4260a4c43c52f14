/*
 * Response with no fields of its own; unlike the request types, Lombok's default equals here skips
 * superclass fields.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;

@Data
public class VirgoDealRelProjectUserInfoRspBO extends VirgoRspBaseBO {
    private static final long serialVersionUID = -6634669282263764204L;
}
