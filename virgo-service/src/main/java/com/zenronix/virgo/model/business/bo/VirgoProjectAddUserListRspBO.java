/*
 * One candidate-user row with ID, name, numeric role and status codes, and creation and
 * modification times. Unlike VirgoUserInfoDataBO it has no description fields for role or status,
 * so callers that need labels must map the codes themselves.
 */
package com.zenronix.virgo.model.business.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 项目新增成员-可选用户信息(列表行，由VirgoUserPO拷贝)
 */
@Data
public class VirgoProjectAddUserListRspBO implements Serializable {

    private static final long serialVersionUID = -5650889513680580957L;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 用户角色
     */
    private Integer userRole;

    /**
     * 用户状态
     */
    private Integer userStatus;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改时间
     */
    private Date updateTime;
}
