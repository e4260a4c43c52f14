/*
 * User detail lookup request that adds only a status filter, so any ID or name criteria must come
 * from fields of the inherited request base.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户详情查询请求参数；userId、userName取自父类，均作为查询条件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoUserDetailQueryBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 1953367020486912435L;

    /**
     * 用户状态
     */
    private Integer userStatus;
}
