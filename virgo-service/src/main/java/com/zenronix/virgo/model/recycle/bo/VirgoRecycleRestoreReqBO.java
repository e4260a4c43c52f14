/*
 * Request naming, by recycleId, the recycle entry to restore; equals and hashCode also compare the
 * fields inherited from VirgoReqBaseBO.
 */
package com.zenronix.virgo.model.recycle.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRecycleRestoreReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -9204781881781354715L;

    /** 主键 id */
    private Long recycleId;
}
