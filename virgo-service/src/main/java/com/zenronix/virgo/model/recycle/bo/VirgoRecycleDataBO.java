/*
 * Holds one recycle-bin entry (its ids, name, storage path, type, time, state and operator), with
 * Lombok @Data supplying accessors, equals, hashCode and toString.
 */
package com.zenronix.virgo.model.recycle.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class VirgoRecycleDataBO implements Serializable {

    /**
     * Fixed version id keeps Java serialization of this class compatible while its fields stay
     * unchanged.
     */
    private static final long serialVersionUID = -1396905053177075277L;
    /** 主键 id。 */
    private Long recycleId;
    /** 回收文件关联的 id */
    private Long relId;
    /** 回收文件的名称 */
    private String recycleName;
    /** 回收文件的存储路径 */
    private String recyclePath;
    /** 回收文件类型 */
    private String recycleType;
    /** 回收文件类型描述 */
    private String recycleTypeStr;
    /** 回收时间 */
    private Date recycleTime;
    /** 回收的状态 */
    private Integer recycleState;
    /** 操作者名称 */
    private String operateName;

}
