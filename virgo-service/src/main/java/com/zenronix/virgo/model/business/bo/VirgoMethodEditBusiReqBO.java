/*
 * Request for a method edit, carrying the method's identifier with its activity type identifier,
 * new name, state and remark.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hashCode also include the fields inherited from VirgoReqBaseBO.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class VirgoMethodEditBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -3651939860289347064L;
    //编码
    private Long methodId;
    //活动类型编码
    private Long activeId;
    //名称
    private String methodName;
    //状态
    private Integer methodState;
    // 备注
    private String remark;
}
