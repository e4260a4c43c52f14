/*
 * Candidate-user list response that holds the returned candidates unpaged in rows, each one a
 * VirgoProjectAddUserListRspBO with no password field.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 项目新增成员-可选用户列表查询业务返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoProjectAddUserListQryBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -2036289990237562582L;

    /**
     * 可添加的用户列表
     */
    private List<VirgoProjectAddUserListRspBO> rows;
}
