/*
 * Runs one named agenda group of the shared rule container against a JSON parameter object and
 * returns that object as changed by the rules. The container comes from KieUtils, which the deploy
 * consumer replaces at runtime, so each call uses whichever container was set last.
 */
package com.zenronix.virgo.core.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.core.model.VirgoStarterRspBO;
import com.zenronix.virgo.core.utils.KieUtils;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.kie.api.runtime.KieContainer;
import org.kie.api.runtime.KieSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("virgoCoreService")
public class VirgoCoreService {

    private static final Logger log = LoggerFactory.getLogger(VirgoCoreService.class);

    /**
     * 触发规则
     * @param ruleName 规则名称
     * @param params  参数
     * @return VirgoStarterRspBO
     */
    public VirgoStarterRspBO trigger(String ruleName, String params) {
        // Read once per call; if no container has been set yet, newKieSession below throws, and
        // the call returns an error response.
        KieContainer kieContainer = KieUtils.getKieContainer();
        log.info("触发规则，开始匹配");
        JSONObject paramJson;
        try {
            paramJson = JSON.parseObject(params);
        } catch (Exception e) {
            log.error("参数格式错误：{}", e.getMessage());
            // Malformed JSON is not turned into an error response; the parse exception propagates
            // to the caller.
            throw e;
        }
        VirgoStarterRspBO retBo = VirgoRspGenerate.getSuccessRspBo(VirgoStarterRspBO.class);
        KieSession kieSession = null;
        try {
            kieSession = kieContainer.newKieSession();
            // Focusing the agenda group named ruleName selects which rules fire for this call.
            kieSession.getAgenda().getAgendaGroup(ruleName).setFocus();
        } catch (Exception e) {
            e.printStackTrace();
            // A session created before the failure is released.
            if (null != kieSession) {
                kieSession.destroy();
            }
            retBo.setRespCode(VirgoRspConstants.RESP_CODE_ERROR);
            retBo.setRespDesc(e.getMessage());
            return retBo;
        }
        kieSession.insert(paramJson);
        try {
            kieSession.fireAllRules();
        } catch (Exception e) {
            log.error("规则匹配异常：{}", e.getMessage());
            retBo.setRespCode(VirgoRspConstants.RESP_CODE_ERROR);
            retBo.setRespDesc("规则匹配异常：" + e.getMessage());
            return retBo;
        } finally {
            // Runs on both success and rule failure, so no session outlives the call.
            kieSession.destroy();
        }
        // The result is the same JSON object serialized after firing, so any fields the rules
        // wrote into it are returned.
        retBo.setResult(paramJson.toJSONString());
        log.info("规则匹配完成：{}", paramJson.toJSONString());
        return retBo;
    }

}
