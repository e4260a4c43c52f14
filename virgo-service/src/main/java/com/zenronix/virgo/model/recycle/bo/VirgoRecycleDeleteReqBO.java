/*
 * Request naming, by recycleId, the recycle entry to delete; other request fields come from
 * VirgoReqBaseBO.
 */
package com.zenronix.virgo.model.recycle.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

import lombok.Data;

@Data
public class VirgoRecycleDeleteReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -7828398564840834438L;

    /** 主键 id */
    private Long recycleId;
}
