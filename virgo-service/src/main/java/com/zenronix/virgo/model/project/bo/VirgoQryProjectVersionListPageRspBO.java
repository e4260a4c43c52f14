/*
 * Paged response for the version list; it adds nothing to VirgoPageRspBO except its own
 * serialVersionUID.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.virgo.base.bo.VirgoPageRspBO;
import lombok.Data;

/**
 * 分页查询项目版本列表响应BO
 */
@Data
public class VirgoQryProjectVersionListPageRspBO extends VirgoPageRspBO {

    private static final long serialVersionUID = -222424391327178785L;
}
