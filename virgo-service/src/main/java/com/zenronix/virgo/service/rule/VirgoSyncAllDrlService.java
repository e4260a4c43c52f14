package com.zenronix.virgo.service.rule;

import com.zenronix.virgo.model.rule.bo.VirgoSyncAllDrlReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoSyncAllDrlRspBO;

/**
 * 同步全部drl
 */
public interface VirgoSyncAllDrlService {

    /**
     * 同步drl
     */
    VirgoSyncAllDrlRspBO syncDrl(VirgoSyncAllDrlReqBO reqBO);
}
