/*
 * Links one user to one project; createrFlag 1 marks the member who created the project. Audit
 * stamps follow, and orderBy serves queries only.
 */
package com.zenronix.virgo.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 项目成员关系
 */
@Data
public class VirgoRelProjectUserPO implements Serializable {

    /**
     * Changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = -5817417148740694037L;

    /**
     * 关系ID
     */
    private Long relId;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 是否项目创建人，1：是；0：否
     */
    private Integer createrFlag;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人
     */
    private String createOperName;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新人
     */
    private String updateOperName;

    /**
     * 排序字段(order by ...)，查询使用
     */
    private String orderBy;
}
