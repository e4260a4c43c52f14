/*
 * Contract for parsing the rule configuration of one or more rule sets.
 */
package com.zenronix.virgo.service.parser;

import com.zenronix.virgo.model.parser.bo.VirgoRuleConfigParserReqBO;
import com.zenronix.virgo.model.parser.bo.VirgoRuleConfigParserRspBO;

public interface VirgoRuleConfigParserService {
    /**
     * 解析规则配置
     */
    VirgoRuleConfigParserRspBO parserRuleConfig(VirgoRuleConfigParserReqBO reqBo);
}
