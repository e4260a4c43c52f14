/*
 * Paged user query response whose generic page base is typed to VirgoUserInfoDataBO, a user record
 * that has no password field.
 */
package com.zenronix.virgo.model.auth.bo;

import com.zenronix.virgo.base.bo.VirgoPageRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户分页查询响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoUserPageQryRspBO extends VirgoPageRspBO<VirgoUserInfoDataBO> {

    private static final long serialVersionUID = -1046731289499321568L;
}
