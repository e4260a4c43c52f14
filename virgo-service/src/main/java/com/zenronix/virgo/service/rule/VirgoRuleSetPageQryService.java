package com.zenronix.virgo.service.rule;

import com.zenronix.virgo.model.rule.bo.VirgoRuleSetPageQryReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleSetPageQryRspBO;

/**
 * 规则集分页列表
 */
public interface VirgoRuleSetPageQryService {

    /**
     * 查询规则集列表
     */
    VirgoRuleSetPageQryRspBO getRuleSet(VirgoRuleSetPageQryReqBO reqBO);
}
