/*
 * Exposes the variable library over HTTP: four POST endpoints under /virgo/variable each bind the
 * request body to a request object, pass it to one injected service and return that service's
 * response object as the response body unchanged. The controller holds no state besides the four
 * services set in its constructor, so the endpoints need no call order, and it does no validation
 * or error handling of its own.
 */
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


    /**
     * Each service field is assigned only in the constructor and then read by exactly one endpoint
     * method.
     */
    private VirgoVariablePageQryService virgoVariablePageQryService;

    private VirgoVariableAddService virgoVariableAddService;

    private VirgoVariableEditService virgoVariableEditService;

    private VirgoVariableDeleteService virgoVariableDeleteService;

    /**
     * As the sole constructor, Spring uses it to inject all four services; none is checked for
     * null here, so a missing bean fails at startup rather than per request.
     */
    public VirgoVariableController(VirgoVariablePageQryService virgoVariablePageQryService, VirgoVariableAddService virgoVariableAddService, VirgoVariableEditService virgoVariableEditService, VirgoVariableDeleteService virgoVariableDeleteService) {
        this.virgoVariablePageQryService = virgoVariablePageQryService;
        this.virgoVariableAddService = virgoVariableAddService;
        this.virgoVariableEditService = virgoVariableEditService;
        this.virgoVariableDeleteService = virgoVariableDeleteService;
    }

    /**
     * Like the other endpoints, this uses POST, so the page query object arrives in the request
     * body rather than the URL.
     */
    @RequestMapping(value = "/getVariablePage", method = RequestMethod.POST)
    @ResponseBody
    public VirgoVariablePageQryRspBO getVariablePage(@RequestBody VirgoVariablePageQryReqBO reqBO) {
        return virgoVariablePageQryService.getVariablePage(reqBO);
    }

    /**
     * Passes the posted object straight to the add service.
     */
    @RequestMapping(value = "/addVariable", method = RequestMethod.POST)
    @ResponseBody
    public VirgoVariableAddRspBO addVariable(@RequestBody VirgoVariableAddReqBO reqBO) {
        return virgoVariableAddService.addVariable(reqBO);
    }

    /**
     * Passes the posted object straight to the edit service.
     */
    @RequestMapping(value = "/editVariable",method = RequestMethod.POST)
    @ResponseBody
    public VirgoVariableEditRspBO editVariable(@RequestBody VirgoVariableEditReqBO reqBO){
        return virgoVariableEditService.editVariable(reqBO);
    }

    /**
     * Passes the posted object straight to the delete service.
     */
    @RequestMapping(value = "/deleteVariable",method = RequestMethod.POST)
    @ResponseBody
    public VirgoVariableDeleteRspBO deleteVariable(@RequestBody VirgoVariableDeleteReqBO reqBO){
        return virgoVariableDeleteService.deleteVariable(reqBO);
    }

}
