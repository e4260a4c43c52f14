/*
 * User edit request carrying a plaintext new password, a role and a status. Unlike
 * VirgoUserEditReqBO it declares no user ID or name fields, so those must come from the inherited
 * request base.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户编辑请求参数；userId、userName取自父类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoUserEditBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 8012634596701534258L;

    /**
     * 新密码(明文，入库前加密)
     */
    private String newPassword;

    /**
     * 用户角色
     */
    private Integer userRole;

    /**
     * 用户状态
     */
    private Integer userStatus;
}
