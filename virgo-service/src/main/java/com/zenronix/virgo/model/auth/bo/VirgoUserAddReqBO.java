/*
 * New-user request with three required @DocField fields. ArgValidator blank-checks the two
 * strings, but userRole is an Integer and is only checked for null, so any number passes.
 */
package com.zenronix.virgo.model.auth.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 新增用户请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoUserAddReqBO extends VirgoReqBaseBO {

    /**
     * Changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = -9148920090170083741L;

    /**
     * 新用户的用户名，只能由英文、数字和下划线组成
     */
    @DocField(desc = "用户名", required = true)
    private String userName;

    /**
     * 新用户的密码（明文，入库前MD5加密）
     */
    @DocField(desc = "用户密码", required = true)
    private String userPassword;

    /**
     * 用户角色：1管理员，2普通用户
     */
    @DocField(desc = "用户角色：1管理员，2普通用户", required = true)
    private Integer userRole;
}
