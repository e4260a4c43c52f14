package com.zenronix.virgo.service.rule;

import com.zenronix.virgo.model.rule.bo.VirgoRuleSetManageReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleSetManageRspBO;

/**
 * 规则集管理服务
 */
public interface VirgoRuleSetManagService {

    /**
     * 管理规则集
     */
    VirgoRuleSetManageRspBO manageVirgoRuleSet(VirgoRuleSetManageReqBO reqBO);
}
