/*
 * User detail response carrying the stored user record, including the stored password value that
 * VirgoUserInfoDataBO lacks. Role and status are raw numeric codes with no description fields, and
 * both times are java.util.Date values.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 用户详情查询返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoUserDetailQueryBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -4761093584301729541L;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 用户密码(加密后)
     */
    private String userPassword;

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
