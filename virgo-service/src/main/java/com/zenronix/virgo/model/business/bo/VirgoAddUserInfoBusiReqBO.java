/*
 * Request to add a user, carrying a plaintext password, a role code and a status. No user-name
 * field is declared here, so any name must come from the inherited request base.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 新增用户请求参数；userName取自父类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoAddUserInfoBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -2287905641325478617L;

    /**
     * 用户密码(明文，入库前加密)
     */
    private String userPassword;

    /**
     * 用户角色：1管理员，2普通用户
     */
    private Integer userRole;

    /**
     * 用户状态
     */
    private Integer userStatus;
}
