/*
 * Edit-parameter request in which parameterId picks the parameter to change, while relId, name and
 * remark carry its new values. Apart from that extra ID, it matches the add-parameter request.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 编辑参数业务服务请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoParameterEditBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -5652610132500868764L;

    /**
     * 参数ID
     */
    private Long parameterId;

    /**
     * 关联ID
     */
    private Long relId;

    /**
     * 参数名称
     */
    private String parameterName;

    /**
     * 备注
     */
    private String remark;
}
