/*
 * Serializable row describing one parameter: its id, the relId it is linked to, its name, remark
 * and creation and update audit values. The integer state is named parameterStatus here, whereas
 * the method row calls it methodState. Equality covers these fields only.
 */
package com.zenronix.virgo.model.library.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 参数数据信息
 */
@Data
public class VirgoParameterDataBO implements Serializable {

    private static final long serialVersionUID = 6370936164296154722L;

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
     * 参数状态
     */
    private Integer parameterStatus;

    /**
     * 备注
     */
    private String remark;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人名称
     */
    private String createOperName;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新人名称
     */
    private String updateOperName;
}
