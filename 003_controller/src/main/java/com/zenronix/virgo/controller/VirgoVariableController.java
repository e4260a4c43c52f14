package com.zenronix.virgo.controller;

import com.zenronix.virgo.model.library.bo.VirgoVariableAddReqBO;
import com.zenronix.virgo.model.library.bo.VirgoVariableAddRspBO;
import com.zenronix.virgo.model.library.bo.VirgoVariableDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoVariableDeleteRspBO;
import com.zenronix.virgo.model.library.bo.VirgoVariableEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoVariableEditRspBO;
import com.zenronix.virgo.model.library.bo.VirgoVariablePageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoVariablePageQryRspBO;
import com.zenronix.virgo.service.library.VirgoVariableAddService;
import com.zenronix.virgo.service.library.VirgoVariableDeleteService;
import com.zenronix.virgo.service.library.VirgoVariableEditService;
import com.zenronix.virgo.service.library.VirgoVariablePageQryService;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
* 变量库 ServiceController
 */

@RestController
@RequestMapping("/virgo/variable")
public class VirgoVariableController {


    private VirgoVariablePageQryService virgoVariablePageQryService;

    private VirgoVariableAddService virgoVariableAddService;

    private VirgoVariableEditService virgoVariableEditService;

    private VirgoVariableDeleteService virgoVariableDeleteService;

    public VirgoVariableController(VirgoVariablePageQryService virgoVariablePageQryService, VirgoVariableAddService virgoVariableAddService, VirgoVariableEditService virgoVariableEditService, VirgoVariableDeleteService virgoVariableDeleteService) {
        this.virgoVariablePageQryService = virgoVariablePageQryService;
        this.virgoVariableAddService = virgoVariableAddService;
        this.virgoVariableEditService = virgoVariableEditService;
        this.virgoVariableDeleteService = virgoVariableDeleteService;
    }

    @RequestMapping(value = "/getVariablePage", method = RequestMethod.POST)
    @ResponseBody
    public VirgoVariablePageQryRspBO getVariablePage(@RequestBody VirgoVariablePageQryReqBO pamReqBO) {
        // The service's response is returned as built, with no validation or error mapping here.
        return virgoVariablePageQryService.getVariablePage(pamReqBO);
    }

    /**
     * The Java method is also named getVariablePage, but its parameter type differs, so it is a
     * legal overload. Spring routes it by the /addVariable path, so method names do not affect
     * URLs.
     */
    @RequestMapping(value = "/addVariable", method = RequestMethod.POST)
    @ResponseBody
    public VirgoVariableAddRspBO getVariablePage(@RequestBody VirgoVariableAddReqBO pamReqBO) {
        return virgoVariableAddService.addVariable(pamReqBO);
    }

    @RequestMapping(value = "/editVariable",method = RequestMethod.POST)
    @ResponseBody
    public VirgoVariableEditRspBO editVariable(@RequestBody VirgoVariableEditReqBO pamRedBO){
        return virgoVariableEditService.editVariable(pamRedBO);
    }

    @RequestMapping(value = "/deleteVariable",method = RequestMethod.POST)
    @ResponseBody
    public VirgoVariableDeleteRspBO deleteVariable(@RequestBody VirgoVariableDeleteReqBO pamReqBO){
        return virgoVariableDeleteService.deleteVariable(pamReqBO);
    }

}
