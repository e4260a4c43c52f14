/*
 * Declares the rule-validation contract: validateRule takes a request carrying rule text and
 * returns a response that reports whether the text passed.
 */
package com.zenronix.virgo.service.validate;

import com.zenronix.virgo.model.validate.bo.VirgoRuleValidateReqBO;
import com.zenronix.virgo.model.validate.bo.VirgoRuleValidateRspBO;

/**
 * @ClassName: VirgoRuleValidateService
 * @Description: virgo规则文件校验Service接口
 */
public interface VirgoRuleValidateService {
    VirgoRuleValidateRspBO validateRule(VirgoRuleValidateReqBO reqBO);
}
