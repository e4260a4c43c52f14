/*
 * Holds one project version's details as a Serializable bean, and Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString from the fields below.
 */
package com.zenronix.virgo.model.project.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 项目版本基本信息
 */
@Data
public class VirgoProjectVersionDataBO implements Serializable {

    /**
     * The value is fixed so serialized instances stay readable after the class changes; a
     * different value makes deserializing older data fail.
     */
    private static final long serialVersionUID = 5034406526311952972L;

    /**
     * 版本ID
     */
    private Long versionId;

    /**
     * 版本名称
     */
    private String versionName;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 当前生效版本标识
     */
    private Integer currentFlag;

    /**
     * 当前生效版本标识描述
     */
    private String currentFlagStr;

    /**
     * 发布时间
     */
    private Date releaseTime;

    /**
     * 操作人
     */
    private String operaterName;

    /**
     * 备注
     */
    private String remark;

    /**
     * 版本属性3
     */
    private String versionAttrValue3;
    /**
     * 版本属性2
     */
    private String versionAttrValue2;
    /**
     * 版本属性1
     */
    private String versionAttrValue1;

}
