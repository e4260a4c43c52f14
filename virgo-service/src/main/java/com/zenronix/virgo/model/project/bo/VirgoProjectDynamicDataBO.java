/*
 * Serializable record of one project activity entry. It links a project, a project version through
 * projectVserisonId, and a file with the name, path and state it had at that moment. dynamicDesc,
 * the operator id and name, and dynamicTime describe the action. historyFlag is an integer code
 * and historyFlagStr is its display text, the one field VirgoRuleVersionDataBO does not share.
 */
package com.zenronix.virgo.model.project.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 项目动态信息
 */
@Data
public class VirgoProjectDynamicDataBO implements Serializable {

    private static final long serialVersionUID = -28562468396305122L;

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
     * 文件存储路径
     */
    private String filePath;

    /**
     * 文件状态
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
     * 历史动态标识
     */
    private Integer historyFlag;

    /**
     * 历史动态标识描述
     */
    private String historyFlagStr;
}
