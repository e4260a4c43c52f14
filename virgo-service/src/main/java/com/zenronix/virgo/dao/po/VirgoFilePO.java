/*
 * Serializable data carrier for a file record, where Lombok @Data generates getters, setters,
 * equals, hashCode and toString from every field. Besides single values it holds a list of file
 * IDs and start/end pairs for the create and update times, plus a sort field. ruleSetQryFlag is a
 * primitive boolean, so it defaults to false, while every other field is an object that starts
 * null.
 */
package com.zenronix.virgo.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 文件
 */
@Data
public class VirgoFilePO implements Serializable {

    /**
     * Keeping this value fixed lets serialized instances still deserialize after the class is
     * recompiled; changing it makes older serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4217350577516291744L;

    /**
     * 文件ID
     */
    private Long fileId;
    /**
     * 文件ID列表
     */
    private List<Long> fileIdList;
    /**
     * 文件名称
     */
    private String fileName;
    /**
     * 文件状态
     */
    private Integer fileState;
    /**
     * 文件路径
     */
    private String filePath;
    /**
     * 包路径
     */
    private String packagePath;
    /**
     * 文件类型
     */
    private String fileType;
    /**
     * 项目ID
     */
    private Long projectId;
    /**
     * 文件夹ID
     */
    private Long folderId;
    /**
     * 文件夹路径
     */
    private String folderPath;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建开始时间
     */
    private Date createTimeStart;
    /**
     * 创建结束时间
     */
    private Date createTimeEnd;
    /**
     * 新增操作人
     */
    private String createOperName;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 更新开始时间
     */
    private Date updateTimeStart;
    /**
     * 更新结束时间
     */
    private Date updateTimeEnd;
    /**
     * 更新操作人
     */
    private String updateOperName;
    /**
     * 备注
     */
    private String remark;
    /**
     * 自定义属性值1
     */
    private String fileAttrValue1;
    /**
     * 自定义属性值2
     */
    private String fileAttrValue2;
    /**
     * 自定义属性值3
     */
    private String fileAttrValue3;
    /**
     * 排序字段
     */
    private String orderBy;
    /**
     * 规则引擎-是否已配置规则集
     */
    private Integer ruleSetEnable;
    /**
     * 规则集查询标志：为true时分页查询排除已关联规则集的规则
     */
    private boolean ruleSetQryFlag;
}
