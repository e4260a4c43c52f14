/*
 * Recycle-delete response that adds no fields; all of its content is inherited from
 * VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.recycle.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;

@Data
public class VirgoRecycleDeleteRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -5293244197022127865L;
}
