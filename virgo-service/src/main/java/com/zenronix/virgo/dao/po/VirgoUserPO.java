/*
 * Holds one user account with its role (1 admin, 2 ordinary) and status (1 enabled, 0 disabled, 2
 * deleted). orderBy is the only query-only field.
 */
package com.zenronix.virgo.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 用户
 */
@Data
public class VirgoUserPO implements Serializable {

    /**
     * Changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 2634572838409160891L;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 密码（MD5十六进制小写）
     */
    private String userPassword;

    /**
     * 用户角色，1：管理员；2：普通用户
     */
    private Integer userRole;

    /**
     * 用户状态，1：启用；0：停用；2：已删除
     */
    private Integer userStatus;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 排序字段(order by ...)，查询使用
     */
    private String orderBy;
}
