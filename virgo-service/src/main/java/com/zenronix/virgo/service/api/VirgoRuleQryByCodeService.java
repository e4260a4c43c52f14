/*
 * Declares one rule lookup by service code; the implementation returns rule ids grouped with the
 * names of their request-parameter fields.
 */
package com.zenronix.virgo.service.api;

import com.zenronix.virgo.model.api.VirgoRuleQryByCodeReqBO;
import com.zenronix.virgo.model.api.VirgoRuleQryByCodeRspBO;

/**
 * Title:专管节点规则查询接口
 * Program Name: VirgoRuleQryByCodeService
 */

public interface VirgoRuleQryByCodeService {

    VirgoRuleQryByCodeRspBO getRuleInfos(VirgoRuleQryByCodeReqBO reqBo);
}
