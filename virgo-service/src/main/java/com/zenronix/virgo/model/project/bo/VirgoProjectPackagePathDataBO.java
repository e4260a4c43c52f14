/*
 * Serializable record of one project package path, holding its path id, project id and path text.
 * It also records who created and last updated it, and when.
 */
package com.zenronix.virgo.model.project.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 *
 * @description 项目的包路径bo
 **/
@Data
public class VirgoProjectPackagePathDataBO implements Serializable {

    private static final long serialVersionUID = -5790757409421527807L;

    private Long pathId;

    private Long projectId;

    private String packagePath;

    private Date createTime;

    private String createOperName;

    private Date updateTime;

    private String updateOperName;
}
