/*
 * Serializable row describing one method: its id, the activeId it belongs to, its name, integer
 * state and remark, plus creation and update audit values. Lombok generates accessors, equals and
 * hashCode over these fields only, because there is no superclass.
 */
package com.zenronix.virgo.model.library.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 方法数据信息
 */
@Data
public class VirgoMethodDataBO implements Serializable {

    private static final long serialVersionUID = 8178320373573035285L;

    /**
     * 方法ID
     */
    private Long methodId;

    /**
     * 动作ID
     */
    private Long activeId;

    /**
     * 方法名称
     */
    private String methodName;

    /**
     * 方法状态
     */
    private Integer methodState;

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
