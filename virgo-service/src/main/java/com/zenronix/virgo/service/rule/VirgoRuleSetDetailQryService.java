package com.zenronix.virgo.service.rule;

import com.zenronix.virgo.model.rule.bo.VirgoRuleSetDetailQryReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleSetDetailQryRspBO;

/**
 * 规则集详情
 */
public interface VirgoRuleSetDetailQryService {

    /**
     * 查询规则集详情
     */
    VirgoRuleSetDetailQryRspBO getRuleSetDetail(VirgoRuleSetDetailQryReqBO reqBO);
}
