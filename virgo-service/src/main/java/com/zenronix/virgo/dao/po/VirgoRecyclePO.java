/*
 * Holds one recycle bin record as a Lombok @Data bean with generated accessors, equals, hashCode
 * and toString. recycleType is kept as a String code while recycleState is an Integer. Start and
 * end times sit beside recycleTime to bound a deletion time range.
 */
package com.zenronix.virgo.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 回收站数据库表映射类
 */
@Data
public class VirgoRecyclePO implements Serializable {
    /**
     * Kept fixed so serialized instances stay compatible; changing it breaks deserialization of
     * earlier ones.
     */
    private static final long serialVersionUID = -6886614190632771120L;

    /**
     * 删除项目流水<br>
     */
    private Long recycleId;

    /**
     * 项目表ID<br>
     */
    private Long relId;

    /**
     * 项目ID<br>
     */
    private Long projectId;

    /**
     * 项目名称<br>
     */
    private String recycleName;

    /**
     * 删除后存储在服务器上的路径<br>
     */
    private String recyclePath;

    /**
     * 类型,1：项目，2：版本,3  APP<br>
     */
    private String recycleType;

    /**
     * 删除(放马桶)时间<br>
     */
    private Date recycleTime;

    /**
     * 删除(放马桶)时间开始<br>
     */
    private Date recycleTimeStart;

    /**
     * 删除(放马桶)时间结束<br>
     */
    private Date recycleTimeEnd;

    /**
     * 状态，0：刚放入；1：彻底销毁，未恢复；2：彻底销毁，恢复失败；3：恢复完成<br>
     */
    private Integer recycleState;

    /**
     * 删除操作人名称<br>
     */
    private String operateName;

    /**
     * 排序 Mybatis 使用
     */
    private String orderBy;
}
