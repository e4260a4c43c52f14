/*
 * Publishes a deploy notification to a message queue. sendMessage first validates the request,
 * then sends it as JSON through the proxy producer on the configured topic, and returns a success
 * response. The message tag is the configured tag prefix followed by the project code. Validation
 * runs before anything is sent, so a rejected request never reaches the queue.
 */
package com.zenronix.virgo.service.business.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoNotifyBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoNotifyBusiRspBO;
import com.zenronix.virgo.service.business.VirgoNotifyBusiService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class VirgoNotifyBusiServiceImpl implements VirgoNotifyBusiService {
    private static final Logger log = LoggerFactory.getLogger(VirgoNotifyBusiServiceImpl.class);
    @Resource(name = "virgoDeployProxyProducer")
    private ProxyMessageProducer virgoDeployProxyProducer;
    /**
     * The topic defaults to VIRGO_DEPLOY_TOPIC when the property is not set.
     */
    @Value("${virgo.deploy-topic:VIRGO_DEPLOY_TOPIC}")
    private String virgoNotifyTopic;
    /**
     * Tag prefix; it is joined to the project code with no separator, so with the default and
     * project code demo the tag is VIRGO_DEPLOY_TAG_demo.
     */
    @Value("${virgo.deploy-tag:VIRGO_DEPLOY_TAG_}")
    private String virgoNotifyTag;

    @Override
    public VirgoNotifyBusiRspBO sendMessage(VirgoNotifyBusiReqBO reqBO) {
        validateArgs(reqBO);
        // The success response is built before sending, but it is only returned if send returns
        // without throwing.
        VirgoNotifyBusiRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoNotifyBusiRspBO.class);
        String tag = virgoNotifyTag + reqBO.getProjectCode();
        virgoDeployProxyProducer.send(new ProxyMessage(virgoNotifyTopic, tag, JSONObject.toJSONString(reqBO)));
        log.info("消息推送成功：{}", JSON.toJSONString(reqBO));
        return retBO;
    }

    /**
     * 入参判断
     */
    private void validateArgs(VirgoNotifyBusiReqBO reqBO) {
        // Checks run in order (null request, empty project code, empty JAR path) and throw on the
        // first failure. The project code must be present because it forms the message tag.
        if (reqBO == null) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getProjectCode())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "项目名称不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getJarPackagePath())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "JAR包路径不能为空");
        }
    }


}
