/*
 * Holds one interface method under an action: its own id, owning action and project, name, state
 * and description. Time-range bounds and an order-by clause serve queries only. A state of 2 marks
 * a method that is referenced, apart from plain valid or invalid.
 */
package com.zenronix.virgo.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 动作下的接口方法
 */
@Data
public class VirgoMethodPO implements Serializable {

    /**
     * Changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 6048517119220524037L;

    /**
     * 方法ID
     */
    private Long methodId;

    /**
     * 所属动作ID
     */
    private Long activeId;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 方法名称
     */
    private String methodName;

    /**
     * 方法状态，1：有效；0：无效；2：被引用
     */
    private Integer methodState;

    /**
     * 方法描述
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
