/*
 * Response that lists the users who may join a project as VirgoUserInfoDataBO rows in a plain
 * list, not a paged response, next to the inherited base response fields.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserInfoDataBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 项目可添加成员列表查询响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoProjectAddUserListQryRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 8672669777133411800L;

    /**
     * 尚未加入该项目的用户
     */
    private List<VirgoUserInfoDataBO> rows;
}
