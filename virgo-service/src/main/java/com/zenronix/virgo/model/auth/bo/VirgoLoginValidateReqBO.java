/*
 * Login request. Both fields are required @DocField entries, so ArgValidator rejects a null or
 * blank name or password before any check.
 */
package com.zenronix.virgo.model.auth.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 登录校验请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoLoginValidateReqBO extends VirgoReqBaseBO {

    /**
     * Changing it breaks deserialization.
     */
    private static final long serialVersionUID = 2547834829693102357L;

    /**
     * 登录用户名
     */
    @DocField(desc = "用户名", required = true)
    private String userName;

    /**
     * 登录密码（明文）
     */
    @DocField(desc = "密码", required = true)
    private String userPassword;
}
