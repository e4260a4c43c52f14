/*
 * Recycle-restore response that adds no fields; all of its content is inherited from
 * VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.recycle.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;

@Data
public class VirgoRecycleRestoreRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 3543708575917897632L;
}
