package com.zenronix.virgo.service.business;

import com.zenronix.virgo.model.business.bo.VirgoRuleConfigParserBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoRuleConfigParserBusiRspBO;

/**
 * 可视化配置调用接口（微服务业务逻辑层）
 */
public interface VirgoRuleConfigParserBusiService {

    /**
     * 可视化配置调用
     * @param reqBO-请求参数对象
     * @return VirgoRuleConfigParserBusiRspBO-应答结果对象
     */
    VirgoRuleConfigParserBusiRspBO parserRuleConfig(VirgoRuleConfigParserBusiReqBO reqBO);

}
