/*
 * Carries one activity record between the database and service code, with Lombok @Data generating
 * getters, setters, equals, hashCode and toString. Besides the record fields, paired start and end
 * times for both timestamps and an orderBy string let the same object describe a range filter and
 * a sort order. Ids and state are boxed Long and Integer, so unlike VirgoBackupPO's primitive
 * longs they stay null when not set.
 */
package com.zenronix.virgo.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 存放活动数据
 */
@Data
public class VirgoActivePO implements Serializable {

    /**
     * Fixed so the serialized version does not shift when fields or Lombok-generated members
     * change; reading data written with another value throws InvalidClassException.
     */
    private static final long serialVersionUID = -516826139969765462L;

    /**
     * 活动id
     * 
     */
    private Long activeId;
            
    /**
     * 文件夹ID
     * 
     */
    private Long folderId;
            
    /**
     * 文件夹路径
     * 
     */
    private String folderPath;
            
    /**
     * 活动名称
     * 
     */
    private String activeName;
            
    /**
     * 活动对应的bean名称
     * 
     */
    private String beanId;
            
    /**
     * 活动状态
     * 
     */
    private Integer activeState;
            
    /**
     * remark备注
     * 
     */
    private String remark;
            
    /**
     * 项目id
     * 
     */
    private Long projectId;
            
    /**
     * 创建时间
     * 
     */
    private Date createTime;
    
    /**
     * 创建时间-开始时间
     * 
     */
    private Date createTimeStart;
    
    /**
     * 创建时间-结束时间
     * 
     */
    private Date createTimeEnd;
            
    /**
     * 创建人
     * 
     */
    private String createOperName;
            
    /**
     * 更新时间
     * 
     */
    private Date updateTime;
    
    /**
     * 更新时间-开始时间
     * 
     */
    private Date updateTimeStart;
    
    /**
     * 更新时间-结束时间
     * 
     */
    private Date updateTimeEnd;
            
    /**
     * 更新人
     * 
     */
    private String updateOperName;
            
    /**
     * 排序字段(order by ...)
     */
    private String orderBy;
}
