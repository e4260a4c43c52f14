/*
 * Holds one method parameter: relId links it to its owning method, projectId to the project.
 * Time-range bounds and an order-by clause serve queries only, and a status of 2 marks a
 * referenced parameter.
 */
package com.zenronix.virgo.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 方法入参
 */
@Data
public class VirgoParameterPO implements Serializable {

    /**
     * Changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = -2625862544165920761L;

    /**
     * 参数ID
     */
    private Long parameterId;

    /**
     * 关联ID（所属方法）
     */
    private Long relId;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 参数名称
     */
    private String parameterName;

    /**
     * 参数状态，1：有效；0：无效；2：被引用
     */
    private Integer parameterStatus;

    /**
     * 参数描述
     */
    private String remark;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建时间-开始时间，查询使用
     */
    private Date createTimeStart;

    /**
     * 创建时间-结束时间，查询使用
     */
    private Date createTimeEnd;

    /**
     * 创建人
     */
    private String createOperName;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新时间-开始时间，查询使用
     */
    private Date updateTimeStart;

    /**
     * 更新时间-结束时间，查询使用
     */
    private Date updateTimeEnd;

    /**
     * 更新人
     */
    private String updateOperName;

    /**
     * 排序字段(order by ...)，查询使用
     */
    private String orderBy;
}
