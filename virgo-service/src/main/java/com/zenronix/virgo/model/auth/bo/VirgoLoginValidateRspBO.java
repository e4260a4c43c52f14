/*
 * Login result. No @DocField here is required, so ArgValidator checks nothing and the generated
 * document marks every field 否.
 */
package com.zenronix.virgo.model.auth.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 登录校验响应BO，成功时带回登录用户信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoLoginValidateRspBO extends VirgoRspBaseBO {

    /**
     * Changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = -5231233894361978216L;

    /**
     * 用户ID
     */
    @DocField(desc = "用户ID")
    private Long userId;

    /**
     * 用户名
     */
    @DocField(desc = "用户名")
    private String userName;

    /**
     * 用户角色：1管理员，2普通用户
     */
    @DocField(desc = "用户角色")
    private Integer userRole;

    /**
     * 用户状态：1有效，0无效
     */
    @DocField(desc = "用户状态")
    private Integer userStatus;
}
