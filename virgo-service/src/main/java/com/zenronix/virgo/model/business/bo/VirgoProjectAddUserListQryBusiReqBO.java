/*
 * Request for the users that may be added to the project given by projectId. It carries no paging
 * fields.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 项目新增成员-可选用户列表查询业务请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoProjectAddUserListQryBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -8138654842206710508L;

    /**
     * 项目ID
     */
    private Long projectId;
}
