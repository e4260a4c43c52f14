/*
 * Holds one package path recorded for a project, with audit stamps. Unlike the folder or method
 * rows it has no time-range filters; orderBy is its only query-only field.
 */
package com.zenronix.virgo.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 项目包路径
 */
@Data
public class VirgoPackagePathPO implements Serializable {

    /**
     * Changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 4369297163380916925L;

    /**
     * 包路径ID
     */
    private Long pathId;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 包路径
     */
    private String packagePath;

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
