/*
 * Declares one rule lookup by service code for app callers; the implementation returns each linked
 * rule with its request-parameter field details.
 */
package com.zenronix.virgo.service.api;

import com.zenronix.virgo.model.api.VirgoRuleQryByCodeForAppReqBO;
import com.zenronix.virgo.model.api.VirgoRuleQryByCodeForAppRspBO;

/**
 * Title:专管节点规则查询接口(App使用)
 * Program Name: VirgoRuleQryByCodeForAppService
 */

public interface VirgoRuleQryByCodeForAppService {

    VirgoRuleQryByCodeForAppRspBO getRuleInfos(VirgoRuleQryByCodeForAppReqBO reqBo);
}
