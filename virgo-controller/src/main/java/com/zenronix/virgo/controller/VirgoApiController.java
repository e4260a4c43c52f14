/*
 * Outward-facing POST endpoints under /virgo/api that look up rules by code, run a code's rules,
 * return the rule list for app callers, and page through workflow lists. Each handler hands the
 * bound JSON body to one service and returns its result. The four services arrive through the
 * constructor and are kept in final fields. Three handlers write their result with @ResponseBody,
 * while the app lookup uses the project's own @JsonBusiResponseBody, so its output is written by
 * whatever handles that annotation.
 */
package com.zenronix.virgo.controller;

import com.zenronix.virgo.annotation.JsonBusiResponseBody;
import com.zenronix.virgo.model.api.VirgoRuleQryByCodeForAppReqBO;
import com.zenronix.virgo.model.api.VirgoRuleQryByCodeForAppRspBO;
import com.zenronix.virgo.model.api.VirgoRuleQryByCodeReqBO;
import com.zenronix.virgo.model.api.VirgoRuleQryByCodeRspBO;
import com.zenronix.virgo.model.api.VirgoTriggerReqBO;
import com.zenronix.virgo.model.api.VirgoTriggerRspBO;
import com.zenronix.virgo.model.api.VirgoWorkFlowPageListQryReqBO;
import com.zenronix.virgo.model.api.VirgoWorkFlowPageListQryRspBO;
import com.zenronix.virgo.service.api.VirgoRuleQryByCodeForAppService;
import com.zenronix.virgo.service.api.VirgoRuleQryByCodeService;
import com.zenronix.virgo.service.api.VirgoTriggerService;
import com.zenronix.virgo.service.api.VirgoWorkFlowPageListQryService;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 对外接口
 *
 */
@RestController
@RequestMapping("/virgo/api")
public class VirgoApiController {


    private final VirgoRuleQryByCodeService virgoRuleQryByCodeService;

    private final VirgoTriggerService virgoTriggerService;

    private final VirgoRuleQryByCodeForAppService virgoRuleQryByCodeForAppService;

    private final VirgoWorkFlowPageListQryService virgoWorkFlowPageListQryService;

    /**
     * Constructor injection: Spring supplies all four services when it creates the controller, and
     * the final fields cannot be reassigned afterwards.
     */
    public VirgoApiController(VirgoRuleQryByCodeService virgoRuleQryByCodeService, VirgoTriggerService virgoTriggerService, VirgoRuleQryByCodeForAppService virgoRuleQryByCodeForAppService, VirgoWorkFlowPageListQryService virgoWorkFlowPageListQryService) {
        this.virgoRuleQryByCodeService = virgoRuleQryByCodeService;
        this.virgoTriggerService = virgoTriggerService;
        this.virgoRuleQryByCodeForAppService = virgoRuleQryByCodeForAppService;
        this.virgoWorkFlowPageListQryService = virgoWorkFlowPageListQryService;
    }

    /**
     * 根据场景编码获取相关规则列表
     *
     * @param reqBo
     * @return
     */
    @PostMapping("getRuleInfos")
    @ResponseBody
    public VirgoRuleQryByCodeRspBO getRuleInfos(@RequestBody VirgoRuleQryByCodeReqBO reqBo) {

        return virgoRuleQryByCodeService.getRuleInfos(reqBo);
    }

    /**
     * 根据场景编码 执行场景规则
     *
     * @param reqBo
     * @return
     */
    @PostMapping("trigger")
    @ResponseBody
    public VirgoTriggerRspBO trigger(@RequestBody VirgoTriggerReqBO reqBo) {
        // The trigger result comes back from the service unchanged; this controller adds no
        // handling of its own, so errors reach the caller in whatever form the service and
        // framework give them.
        return virgoTriggerService.trigger(reqBo);
    }

    /**
     * APP 根据场景编码获取相关规则列表
     *
     * @param reqBo
     * @return
     */
    @PostMapping("getRuleInfosForApp")
    @JsonBusiResponseBody
    public VirgoRuleQryByCodeForAppRspBO getRuleInfosForApp(@RequestBody VirgoRuleQryByCodeForAppReqBO reqBo) {

        // Calls getRuleInfos on the app-specific service, not the service behind the getRuleInfos
        // endpoint above, and the two endpoints have different response types for similar
        // requests.
        return virgoRuleQryByCodeForAppService.getRuleInfos(reqBo);
    }
    /**
     * 分页查询流程列表
     *
     * @param reqBo
     * @return
     */
    @PostMapping("queryProcessListPage")
    @ResponseBody
    public VirgoWorkFlowPageListQryRspBO queryProcessListPage(@RequestBody VirgoWorkFlowPageListQryReqBO reqBo){
        return virgoWorkFlowPageListQryService.queryProcessListPage(reqBo);
    }
}
