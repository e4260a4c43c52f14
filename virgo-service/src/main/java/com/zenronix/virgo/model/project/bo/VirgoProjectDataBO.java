/*
 * Serializable record of a project's basic data: id, name, code, groupId, remark and integer
 * status, plus creation and update audit values. groupId is a string, as in the edit request, not
 * a numeric id. Equality covers these fields only, because there is no superclass.
 */
package com.zenronix.virgo.model.project.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 项目基本信息
 */
@Data
public class VirgoProjectDataBO implements Serializable {

    private static final long serialVersionUID = -831180672692836623L;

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
     * 组别Id（包路径）
     */
    private String groupId;

    /**
     * 项目描述
     */
    private String remark;

    /**
     * 状态
     */
    private Integer status;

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
}
