/*
 * Holds one project version record as a Lombok @Data bean, so getters, setters, equals, hashCode
 * and toString are generated for every field. Besides the single releaseTime value, it carries
 * paired start and end dates that bound a release time range for queries. It implements
 * Serializable, which is why the version UID below is pinned.
 */
package com.zenronix.virgo.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 项目版本数据库表映射类
 */
@Data
public class VirgoProjectVersionPO implements Serializable {
    /**
     * Pinned explicitly so the serialized class identity stays fixed; altering it makes earlier
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 3679444784190059782L;

    /**
     * APP版本流水<br>
     */
    private Long versionId;

    /**
     * APP版本名称<br>
     */
    private String versionName;

    /**
     * 项目ID<br>
     */
    private Long projectId;

    /**
     * jar包存储在服务器上的路径<br>
     */
    private String jarPackagePath;

    /**
     * 是否为当前版本，1为是，0为否<br>
     */
    private Integer currentFlag;

    /**
     * 正式版本发布时间(最近一次发布)<br>
     */
    private Date releaseTime;

    /**
     * 正式版本发布时间开始<br>
     */
    private Date releaseTimeStart;

    /**
     * 正式版本发布时间结束<br>
     */
    private Date releaseTimeEnd;

    /**
     * 版本状态，0：未发布；1：已发布；2：已注销<br>
     */
    private Integer versionState;

    /**
     * 版本操作人名称<br>
     */
    private String operaterName;

    /**
     * 版本记录描述<br>
     */
    private String remark;

    /**
     * 版本扩展属性值3<br>
     */
    private String versionAttrValue3;

    /**
     * 版本扩展属性值2<br>
     */
    private String versionAttrValue2;

    /**
     * 版本扩展属性值1<br>
     */
    private String versionAttrValue1;

    /**
     * 排序 Mybatis 使用
     */
    private String orderBy;
}
