/*
 * Paged response for the recycle bin. Its rows are VirgoRecycleDataBO, and everything else comes
 * from VirgoPageRspBO.
 */
package com.zenronix.virgo.model.recycle.bo;

import com.zenronix.virgo.base.bo.VirgoPageRspBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 回收站分页查询-出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoQryRecycleListPageRspBO extends VirgoPageRspBO<VirgoRecycleDataBO> {

    private static final long serialVersionUID = -2201108864136317758L;
}
