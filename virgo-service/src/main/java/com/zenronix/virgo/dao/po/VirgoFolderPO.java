/*
 * Holds one folder row: its identity, owning project, parent folder, type, validity state and
 * audit stamps. It also carries query-only fields: start and end bounds for createTime and
 * updateTime, and an order-by clause, that act as filters, not stored values. Lombok @Data
 * generates the accessors plus equals and hashCode over all non-static fields.
 */
package com.zenronix.virgo.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 文件夹
 */
@Data
public class VirgoFolderPO implements Serializable {

    /**
     * Fixes the serialized form's identity; changing it makes earlier serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = -5275778306810011951L;

    /**
     * 文件夹ID
     */
    private Long folderId;

    /**
     * 文件夹名称
     */
    private String folderName;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 文件夹类型，TOP/GENERAL/VARIABLE/CONSTANT/ACTIVE/PARAMETER
     */
    private String folderType;

    /**
     * 父文件夹ID
     */
    private Long parentFolderId;

    /**
     * 文件夹状态，1：有效；0：无效
     */
    private Integer folderState;

    /**
     * 备注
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
