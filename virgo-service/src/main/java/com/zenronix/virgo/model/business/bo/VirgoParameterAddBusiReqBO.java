/*
 * Add-parameter request giving a parameter name and a remark and attaching the parameter to an
 * owner through relId. This class does not name the owner's type.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 新增参数业务服务请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoParameterAddBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 7658410085059551513L;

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
