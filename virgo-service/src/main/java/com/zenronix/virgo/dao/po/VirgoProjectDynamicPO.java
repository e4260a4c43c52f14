/*
 * Records one project event: who did what and when, against which project version and rule file.
 * fileState 2 marks a deleted file, and historyFlag separates history snapshots (1) from current
 * entries (0). The dynamicTime bounds and orderBy serve queries only.
 */
package com.zenronix.virgo.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 项目动态（操作记录与规则文件历史版本）
 */
@Data
public class VirgoProjectDynamicPO implements Serializable {

    /**
     * Changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 3224473084961148988L;

    /**
     * 动态ID
     */
    private Long dynamicId;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 项目版本ID
     */
    private Long projectVserisonId;

    /**
     * 文件ID
     */
    private Long fileId;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件路径
     */
    private String filePath;

    /**
     * 文件状态，2：已删除
     */
    private Integer fileState;

    /**
     * 动态描述
     */
    private String dynamicDesc;

    /**
     * 操作人ID
     */
    private Long operId;

    /**
     * 操作人名称
     */
    private String operName;

    /**
     * 动态时间
     */
    private Date dynamicTime;

    /**
     * 动态时间-开始时间，查询使用
     */
    private Date dynamicTimeStart;

    /**
     * 动态时间-结束时间，查询使用
     */
    private Date dynamicTimeEnd;

    /**
     * 版本快照标识，1：历史动态；0：当前动态
     */
    private Integer historyFlag;

    /**
     * 排序字段(order by ...)，查询使用
     */
    private String orderBy;
}
