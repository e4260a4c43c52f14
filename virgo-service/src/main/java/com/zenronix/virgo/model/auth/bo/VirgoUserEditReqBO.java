/*
 * Carries an edit-user request with the target user's ID and name, which DocField marks required,
 * plus a new password and a role. Lombok @Data supplies the accessors, and equality also compares
 * the inherited base-class fields.
 */
package com.zenronix.virgo.model.auth.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 编辑用户请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoUserEditReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -8404869578694415495L;

    /**
     * 被编辑用户的ID
     */
    @DocField(desc = "用户ID", required = true)
    private Long userId;

    /**
     * 用户名，不能与其他用户重复
     */
    @DocField(desc = "用户名", required = true)
    private String userName;

    /**
     * 新密码（明文），为空时不修改密码
     */
    @DocField(desc = "新密码")
    private String newPassword;

    /**
     * 用户角色：1管理员，2普通用户，为空时不修改
     */
    @DocField(desc = "用户角色")
    private Integer userRole;
}
