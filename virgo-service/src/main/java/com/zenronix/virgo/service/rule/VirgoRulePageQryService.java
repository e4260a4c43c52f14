package com.zenronix.virgo.service.rule;

import com.zenronix.virgo.model.rule.bo.VirgoRulePageQryReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRulePageQryRspBO;

/**
 * 规则分页查询
 */
public interface VirgoRulePageQryService {

    /**
     * 查询规则分页列表
     */
    VirgoRulePageQryRspBO getRulePage(VirgoRulePageQryReqBO reqBO);
}
