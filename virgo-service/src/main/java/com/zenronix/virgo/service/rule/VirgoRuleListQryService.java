package com.zenronix.virgo.service.rule;

import com.zenronix.virgo.model.rule.bo.VirgoRuleListQryReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleListQryRspBO;

/**
 * 规则集合查询
 */
public interface VirgoRuleListQryService {

    /**
     * 查询规则集合
     */
    VirgoRuleListQryRspBO getRuleList(VirgoRuleListQryReqBO reqBO);
}
