/*
 * Holds one user's displayable data with no password field, pairing the numeric role and status
 * codes with a text description field each. It implements Serializable directly instead of
 * extending a base class, so Lombok equality covers only these fields.
 */
package com.zenronix.virgo.model.auth.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 用户信息（不含密码）
 */
@Data
public class VirgoUserInfoDataBO implements Serializable {

    private static final long serialVersionUID = 7471648156281302834L;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 用户角色：1管理员，2普通用户
     */
    private Integer userRole;

    /**
     * 用户角色描述
     */
    private String userRoleDesc;

    /**
     * 用户状态：1有效，0无效
     */
    private Integer userStatus;

    /**
     * 用户状态描述
     */
    private String userStatusDesc;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;
}
