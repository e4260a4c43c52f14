/*
 * Carries one backup entry: the table name and row id of the backed-up data, its value as a
 * String, its state and the version it belongs to. Lombok @Data generates accessors, equals,
 * hashCode and toString; the start/end times and orderBy serve range filters and sorting. The ids
 * and state are primitive long, so a fresh instance reads 0 there, never null.
 */
package com.zenronix.virgo.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 存放备份信息
 */
@Data
public class VirgoBackupPO implements Serializable {

    /**
     * Pinned so that changing fields does not alter the serialized version and break reading
     * earlier written instances.
     */
    private static final long serialVersionUID = 3709487643785871358L;

    /**
     * 备份id
     * 
     */
    private long backupId;
            
    /**
     * 关联版本id
     * 
     */
    private long versionId;
            
    /**
     * 备份数据的表名
     * 
     */
    private String backupTableName;
            
    /**
     * 备份数据的数据id
     * 
     */
    private long backupObjectId;
            
    /**
     * 备份数据值
     * 
     */
    private String backupValue;
            
    /**
     * 备份状态
     * 
     */
    private long backupState;
            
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
