/*
 * Paged user query request that declares no fields of its own, so any filter values must come from
 * the inherited paging base.
 */
package com.zenronix.virgo.model.auth.bo;

import com.zenronix.virgo.base.bo.VirgoPageReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户分页查询请求BO；继承的userName、userId等同名属性会作为查询条件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoUserPageQryReqBO extends VirgoPageReqBO {

    private static final long serialVersionUID = -7893114310853723849L;
}
