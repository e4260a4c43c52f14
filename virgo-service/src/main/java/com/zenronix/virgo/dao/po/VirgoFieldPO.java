/*
 * Holds one field record as a plain serializable bean: ids for its project, folder and file, its
 * name, type, value and state, audit times and operators, three attribute values, and extra
 * start/end dates plus an ordering string that the class itself never reads.
 */
package com.zenronix.virgo.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every non-static field.
 */
@Data
public class VirgoFieldPO implements Serializable {
    /**
     * Set explicitly, so serialized instances do not depend on a computed default that shifts when
     * members change.
     */
    private static final long serialVersionUID = 6882281235007587503L;

    /**
     * ID
     */
    private Long fieldId;

    /**
     *名称
     */
    private String fieldName;

    /**
     * 类型
     */
    private Integer fieldType;

    /**
     *值
     */
    private String fieldValue;

    /**
     * 状态
     */
    private Integer fieldState;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 文件夹ID
     */
    private Long folderrId;

    /**
     * 文件夹路径
     */
    private String folderPath;

    /**
     * 文件ID
     */
    private Long fileId;

    /**
     * 描述
     */
    private String description;

    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * No check here ties this date to createTime or to createTimeEnd.
     */
    private Date createTimeStart;
    private Date createTimeEnd;

    /**
     * 创建人
     */
    private String createOperName;

    /**
     *  修改时间
     */
    private Date updateTime;
    /**
     * Like the creation pair, these dates are independent of updateTime and may be null.
     */
    private Date updateTimeStart;
    private Date updateTimeEnd;

    /**
     *  修改人
     */
    private String updateOperName;

    /**
     * 排序
     */
    private String orderBy;

    /**
     * 属性值1
     */
    private String fileAttrValue1;
    /**
     * 属性值2
     */
    private String fileAttrValue2;
    /**
     * 属性值3
     */
    private String fileAttrValue3;

}
