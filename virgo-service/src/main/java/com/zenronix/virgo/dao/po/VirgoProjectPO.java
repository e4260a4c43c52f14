/*
 * Holds one project row: name, code, validity status, description and audit stamps. groupId holds
 * the package path used for generated code. orderBy is its only query-only field.
 */
package com.zenronix.virgo.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 项目
 */
@Data
public class VirgoProjectPO implements Serializable {

    /**
     * Changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = -4761664417600290590L;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 项目编码
     */
    private String projectCode;

    /**
     * 组别ID（生成代码的包路径）
     */
    private String groupId;

    /**
     * 项目状态，1：有效；0：无效
     */
    private Integer status;

    /**
     * 项目描述
     */
    private String remark;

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
