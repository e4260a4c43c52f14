/*
 * Delete-method request that identifies its target only by methodId, with no owning action or
 * project ID alongside it.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 删除方法业务服务请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoMethodDeleteBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -2366028270685883770L;

    /**
     * 方法ID
     */
    private Long methodId;
}
