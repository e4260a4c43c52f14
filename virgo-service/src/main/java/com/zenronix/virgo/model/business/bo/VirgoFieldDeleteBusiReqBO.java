/*
 * Delete-field request that names the target by fieldId and carries projectId alongside it; this
 * type validates neither value.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 删除字段业务服务请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFieldDeleteBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -8837834771671297179L;

    /**
     * 字段ID
     */
    private Long fieldId;

    /**
     * 项目ID
     */
    private Long projectId;
}
