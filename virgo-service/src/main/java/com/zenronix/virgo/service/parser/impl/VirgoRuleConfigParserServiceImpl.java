/*
 * Parses rule configuration by first requiring at least one rule set ID, either a list or a single
 * ID. It copies the request into a business request and fills that request's ID list from the
 * single ID when the list is empty. Then it calls the business parser and copies its result onto a
 * response that starts out as a success response.
 */
package com.zenronix.virgo.service.parser.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoRuleConfigParserBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoRuleConfigParserBusiRspBO;
import com.zenronix.virgo.model.parser.bo.VirgoRuleConfigParserReqBO;
import com.zenronix.virgo.model.parser.bo.VirgoRuleConfigParserRspBO;
import com.zenronix.virgo.service.business.VirgoRuleConfigParserBusiService;
import com.zenronix.virgo.service.parser.VirgoRuleConfigParserService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.Collections;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("virgoRuleConfigParserService")
public class VirgoRuleConfigParserServiceImpl implements VirgoRuleConfigParserService {
    private final VirgoRuleConfigParserBusiService virgoRuleConfigParserBusiService;

    public VirgoRuleConfigParserServiceImpl(VirgoRuleConfigParserBusiService virgoRuleConfigParserBusiService) {
        this.virgoRuleConfigParserBusiService = virgoRuleConfigParserBusiService;
    }

    @Override
    public VirgoRuleConfigParserRspBO parserRuleConfig(VirgoRuleConfigParserReqBO reqBo) {
        // 校验请求参数
        validateRequestParam(reqBo);

        // 构建返回对象
        VirgoRuleConfigParserRspBO retBo = VirgoRspGenerate.getSuccessRspBo(VirgoRuleConfigParserRspBO.class);

        // 构建请求对象
        VirgoRuleConfigParserBusiReqBO busiReqBo = new VirgoRuleConfigParserBusiReqBO();

        BeanUtils.copyProperties(reqBo, busiReqBo);
        // If the list is null or empty, the single ID is wrapped instead. For example, an empty
        // list with ruleSetId 7 becomes the list [7]. A non-empty list is kept, and the single ID
        // is not added to it.
        if (CollectionUtil.isEmpty(reqBo.getRuleSetIdList())) {
            busiReqBo.setRuleSetIdList(Collections.singletonList(reqBo.getRuleSetId()));
        }
        // 调用业务层服务
        VirgoRuleConfigParserBusiRspBO busiRetBo = virgoRuleConfigParserBusiService.parserRuleConfig(busiReqBo);
        // 属性拷贝
        BeanUtils.copyProperties(busiRetBo, retBo);
        return retBo;
    }

    private void validateRequestParam(VirgoRuleConfigParserReqBO reqBo) {
        // Fails only when both are absent. Hutool treats null, empty strings and empty collections
        // as empty, so either field on its own passes.
        if (CollectionUtil.isEmpty(reqBo.getRuleSetIdList()) && ObjectUtil.isEmpty(reqBo.getRuleSetId())) {
            throw new VirgoBusinessException("1001", "规则集ID不能为空");
        }
    }
}
