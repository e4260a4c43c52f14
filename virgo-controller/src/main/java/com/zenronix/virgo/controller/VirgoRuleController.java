/*
 * Serves the rule library's HTTP API under /virgo/rule. It covers paged and unpaged rule queries,
 * rule add, update, edit, delete and validation, rule-to-service relations, DRL synchronization,
 * rule-set search, management and detail, and parsing of front-end rule-set configuration. Each
 * handler binds a JSON body to a request BO, forwards it unchanged to exactly one service and
 * returns that service's response BO, so all behaviour lives in the fifteen services. Twelve
 * services arrive through the constructor and three through field injection, which matters when
 * building the controller outside Spring. Only the rule-set management handler logs its input.
 */
package com.zenronix.virgo.controller;

import com.alibaba.fastjson.JSON;
import com.zenronix.virgo.model.library.bo.VirgoRuleEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoRuleEditRspBO;
import com.zenronix.virgo.model.parser.bo.VirgoRuleConfigParserReqBO;
import com.zenronix.virgo.model.parser.bo.VirgoRuleConfigParserRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoDealRuleRelReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoDealRuleRelRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoFileTransReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoFileTransRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleAddReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleAddRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleDeleteReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleDeleteRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleListQryReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleListQryRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoRulePageQryReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRulePageQryRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleRelServicePageQryReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleRelServicePageQryRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleSetDetailQryReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleSetDetailQryRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleSetManageReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleSetManageRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleSetPageQryReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleSetPageQryRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleUpdateReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleUpdateRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoSyncAllDrlReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoSyncAllDrlRspBO;
import com.zenronix.virgo.model.validate.bo.VirgoRuleValidateReqBO;
import com.zenronix.virgo.model.validate.bo.VirgoRuleValidateRspBO;
import com.zenronix.virgo.service.library.VirgoRuleEditService;
import com.zenronix.virgo.service.parser.VirgoRuleConfigParserService;
import com.zenronix.virgo.service.rule.VirgoDealRuleRelService;
import com.zenronix.virgo.service.rule.VirgoFileTransService;
import com.zenronix.virgo.service.rule.VirgoRuleAddService;
import com.zenronix.virgo.service.rule.VirgoRuleDeleteService;
import com.zenronix.virgo.service.rule.VirgoRuleListQryService;
import com.zenronix.virgo.service.rule.VirgoRulePageQryService;
import com.zenronix.virgo.service.rule.VirgoRuleRelServicePageQryService;
import com.zenronix.virgo.service.rule.VirgoRuleSetDetailQryService;
import com.zenronix.virgo.service.rule.VirgoRuleSetManagService;
import com.zenronix.virgo.service.rule.VirgoRuleSetPageQryService;
import com.zenronix.virgo.service.rule.VirgoRuleUpdateService;
import com.zenronix.virgo.service.rule.VirgoSyncAllDrlService;
import com.zenronix.virgo.service.validate.VirgoRuleValidateService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 规则库管理-规则接口
 */
@RestController
@RequestMapping("/virgo/rule")
public class VirgoRuleController {

    /**
     * Used only by manageVirgoRuleSet to record its request.
     */
    private static final Logger log = LoggerFactory.getLogger(VirgoRuleController.class);

    /**
     * These twelve fields are assigned only by the constructor below. Spring calls it with the
     * matching beans, so they are set before any request arrives.
     */
    private VirgoRulePageQryService virgoRulePageQryService;
    private VirgoRuleAddService virgoRuleAddService;
    private VirgoRuleUpdateService virgoRuleUpdateService;
    private VirgoRuleDeleteService virgoRuleDeleteService;
    private VirgoRuleRelServicePageQryService virgoRuleRelServicePageQryService;
    private VirgoDealRuleRelService virgoDealRuleRelService;
    private VirgoRuleListQryService virgoRuleListQryService;
    private VirgoSyncAllDrlService virgoSyncAllDrlService;
    private VirgoRuleSetPageQryService virgoRuleSetPageQryService;
    private VirgoRuleSetManagService virgoRuleSetManagService;
    private VirgoRuleSetDetailQryService virgoRuleSetDetailQryService;
    private VirgoRuleConfigParserService virgoRuleConfigParserService;
    /**
     * These three fields are filled by field injection after the constructor returns, so they are
     * still null inside it. Code that builds the controller with new must set them separately, or
     * trans, editRule and validateRule throw NullPointerException.
     */
    @Autowired
    private VirgoFileTransService virgoFileTransService;
    @Autowired
    private VirgoRuleEditService virgoRuleEditService;
    @Autowired
    private VirgoRuleValidateService virgoRuleValidateService;

    public VirgoRuleController(VirgoRulePageQryService virgoRulePageQryService, VirgoRuleAddService virgoRuleAddService,
                               VirgoRuleUpdateService virgoRuleUpdateService, VirgoRuleDeleteService virgoRuleDeleteService,
                               VirgoRuleRelServicePageQryService virgoRuleRelServicePageQryService,
                               VirgoDealRuleRelService virgoDealRuleRelService,
                               VirgoRuleListQryService virgoRuleListQryService,
                               VirgoSyncAllDrlService virgoSyncAllDrlService,
                               VirgoRuleSetPageQryService virgoRuleSetPageQryService,
                               VirgoRuleSetManagService virgoRuleSetManagService,
                               VirgoRuleSetDetailQryService virgoRuleSetDetailQryService,
                               VirgoRuleConfigParserService virgoRuleConfigParserService) {
        this.virgoRulePageQryService = virgoRulePageQryService;
        this.virgoRuleAddService = virgoRuleAddService;
        this.virgoRuleUpdateService = virgoRuleUpdateService;
        this.virgoRuleDeleteService = virgoRuleDeleteService;
        this.virgoRuleRelServicePageQryService = virgoRuleRelServicePageQryService;
        this.virgoDealRuleRelService = virgoDealRuleRelService;
        this.virgoRuleListQryService = virgoRuleListQryService;
        this.virgoSyncAllDrlService = virgoSyncAllDrlService;
        this.virgoRuleSetPageQryService = virgoRuleSetPageQryService;
        this.virgoRuleSetManagService = virgoRuleSetManagService;
        this.virgoRuleSetDetailQryService = virgoRuleSetDetailQryService;
        this.virgoRuleConfigParserService = virgoRuleConfigParserService;
    }

    /**
     * 查询规则分页管理
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/getRulePage", method = RequestMethod.POST)
    @ResponseBody
    public VirgoRulePageQryRspBO getRulePage(@RequestBody VirgoRulePageQryReqBO reqBO) {
        return virgoRulePageQryService.getRulePage(reqBO);
    }

    /**
     * 新增规则
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/addRule", method = RequestMethod.POST)
    @ResponseBody
    public VirgoRuleAddRspBO addRule(@RequestBody VirgoRuleAddReqBO reqBO) {
        // Adding, updating and editing are three endpoints backed by three different services, the
        // edit one from the library package. A change to how rule fields are handled may need to
        // be made in each.
        return virgoRuleAddService.addRule(reqBO);
    }

    /**
     * 修改规则
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/updateRule", method = RequestMethod.POST)
    @ResponseBody
    public VirgoRuleUpdateRspBO updateRule(@RequestBody VirgoRuleUpdateReqBO reqBO) {
        return virgoRuleUpdateService.updateRule(reqBO);
    }

    /**
     * 删除规则
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/deleteRule", method = RequestMethod.POST)
    @ResponseBody
    public VirgoRuleDeleteRspBO deleteRule(@RequestBody VirgoRuleDeleteReqBO reqBO) {
        return virgoRuleDeleteService.deleteRule(reqBO);
    }

    /**
     * 查询规则关联服务
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/qryRelation", method = RequestMethod.POST)
    @ResponseBody
    public VirgoRuleRelServicePageQryRspBO qryRelation(@RequestBody VirgoRuleRelServicePageQryReqBO reqBO) {
        // Relations are read here and changed through dealRelation below. The two handlers share
        // no service, and their request BOs are different types.
        return virgoRuleRelServicePageQryService.qryRelation(reqBO);
    }

    /**
     * 变更规则关联服务
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/dealRelation", method = RequestMethod.POST)
    @ResponseBody
    public VirgoDealRuleRelRspBO dealRelation(@RequestBody VirgoDealRuleRelReqBO reqBO) {
        // This is the write side of the relations read by qryRelation. The request body is passed
        // on as-is.
        return virgoDealRuleRelService.dealRelation(reqBO);
    }

    /**
     * 提供供其他模块使用的规则查询列表，不做分页
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/getRuleList", method = RequestMethod.POST)
    @ResponseBody
    public VirgoRuleListQryRspBO getRuleList(@RequestBody VirgoRuleListQryReqBO reqBO) {
        // The response is not paged, so its size depends only on how the service filters the
        // request.
        return virgoRuleListQryService.getRuleList(reqBO);
    }


    /**
     * 规则配置接口
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/trans", method = RequestMethod.POST)
    @ResponseBody
    public VirgoFileTransRspBO trans(@RequestBody VirgoFileTransReqBO reqBO) {
        // The path is /trans, which says nothing about rule configuration. Clients depend on the
        // path, not the method name.
        return virgoFileTransService.trans(reqBO);
    }

    /**
     * 同步规则DRL文件接口
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/syncDrl", method = RequestMethod.POST)
    @ResponseBody
    public VirgoSyncAllDrlRspBO syncDrl(@RequestBody VirgoSyncAllDrlReqBO reqBO) {
        // DRL synchronization is forwarded like any other call. Whether it runs synchronously or
        // touches every rule is decided by the sync service.
        return virgoSyncAllDrlService.syncDrl(reqBO);
    }

    /**
     * 规则集搜索列表查询
     * @param reqBO
     * @return
     */
    @PostMapping("getRuleSet")
    @ResponseBody
    public VirgoRuleSetPageQryRspBO getRuleSet(@RequestBody VirgoRuleSetPageQryReqBO reqBO){
        // The path value has no leading slash. Spring inserts the separator when combining it with
        // the class prefix, giving /virgo/rule/getRuleSet like the other endpoints.
        return virgoRuleSetPageQryService.getRuleSet(reqBO);
    }

    /**
     * 规则集管理接口
     * @param reqBO
     * @return
     */
    @PostMapping("manageVirgoRuleSet")
    @ResponseBody
    public VirgoRuleSetManageRspBO manageVirgoRuleSet(@RequestBody VirgoRuleSetManageReqBO reqBO){
        // Unlike the other handlers, this one logs its full request. fastjson serializes it before
        // the logger checks its level, so the serialization runs on every call and every field of
        // the BO appears in the log.
        log.info("规则集管理controller入参：{}", JSON.toJSONString(reqBO));
        return virgoRuleSetManagService.manageVirgoRuleSet(reqBO);
    }

    /**
     * 规则集详情查询
     * @param reqBO
     * @return
     */
    @PostMapping("getRuleSetDetail")
    @ResponseBody
    public VirgoRuleSetDetailQryRspBO getRuleSetDetail(@RequestBody VirgoRuleSetDetailQryReqBO reqBO){
        // The detail response is whatever the service builds. A missing rule set is reported
        // however the service reports it, since nothing here checks the result.
        return virgoRuleSetDetailQryService.getRuleSetDetail(reqBO);
    }

    /**
     * 前端配置文件解析接口 前端自定义规则集配置文件回显所用接口
     * @param reqBO 前端的规则集配置文件
     * @return 后端json格式配置文件
     */
    @PostMapping("parserRuleConfig")
    @ResponseBody
    public VirgoRuleConfigParserRspBO parserRuleConfig(@RequestBody VirgoRuleConfigParserReqBO reqBO){
        // The controller does no parsing itself, so changes to the configuration format belong in
        // the parser service.
        return virgoRuleConfigParserService.parserRuleConfig(reqBO);
    }

    /**
     * 编辑规则
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/editRule", method = RequestMethod.POST)
    @ResponseBody
    public VirgoRuleEditRspBO editRule(@RequestBody VirgoRuleEditReqBO reqBO) {
        // Editing uses a field-injected library-package service, separate from the update service
        // behind /updateRule.
        return virgoRuleEditService.editRule(reqBO);
    }

    /**
     * 规则校验
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/validateRule", method = RequestMethod.POST)
    @ResponseBody
    public VirgoRuleValidateRspBO validateRule(@RequestBody VirgoRuleValidateReqBO reqBO) {
        // Validation is only forwarded here. Whether it changes stored data or only reports
        // problems is decided by the validation service.
        return virgoRuleValidateService.validateRule(reqBO);
    }
}
