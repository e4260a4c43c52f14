/*
 * Paged response for users already added to a project; it adds nothing to VirgoPageRspBO beyond
 * serialVersionUID.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.virgo.base.bo.VirgoPageRspBO;
import lombok.Data;

/**
 * 分页查询已添加用户
 */
@Data
public class VirgoQryRelProjectUserListPageRspBO extends VirgoPageRspBO {

    private static final long serialVersionUID = 8940365237513145941L;
}
