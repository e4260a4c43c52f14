/*
 * Declares the version operations: deleting and rolling back project versions, and deleting rule
 * versions. Project-version deletes and rule-version deletes use separate request and response
 * types, so the two kinds of version go through distinct contracts within this one interface.
 */
package com.zenronix.virgo.service.business;

import com.zenronix.virgo.model.business.bo.VirgoProjectVersionDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoProjectVersionDeleteBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoProjectVersionRollbackBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoProjectVersionRollbackBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoRuleVersionDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoRuleVersionDeleteBusiRspBO;

public interface VirgoDealProjectVersionInfoBusiService {
    /**
     * 项目版本删除
     *
     * @param reqBO
     * @return
     */
    VirgoProjectVersionDeleteBusiRspBO deleteProjectVersion(VirgoProjectVersionDeleteBusiReqBO reqBO);

    /**
     * 项目版本回滚
     *
     * @param reqBO
     * @return
     */
    VirgoProjectVersionRollbackBusiRspBO rollbackProjectVersion(VirgoProjectVersionRollbackBusiReqBO reqBO);

    /**
     * 规则版本删除
     *
     * @param reqBO
     * @return
     */
    VirgoRuleVersionDeleteBusiRspBO deleteRuleVersion(VirgoRuleVersionDeleteBusiReqBO reqBO);
}
