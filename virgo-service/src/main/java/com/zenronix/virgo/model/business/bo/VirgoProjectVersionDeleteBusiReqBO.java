/*
 * Delete-version request that identifies the project version only by versionId, without the owning
 * project ID.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 项目版本删除业务请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoProjectVersionDeleteBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 4928128083560075782L;

    /**
     * 项目版本ID
     */
    private Long versionId;
}
