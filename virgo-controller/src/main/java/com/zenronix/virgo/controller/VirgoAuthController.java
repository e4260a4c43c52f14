/*
 * User administration endpoints under /virgo/auth: add users, list them by page, check a login,
 * edit, delete, and switch a user's enabled state. Every handler is a POST that binds the JSON
 * body to a request object and returns the result of one matching service call without further
 * work. The six services come in through the single constructor, which Spring uses for injection.
 * Each handler touches only its own service, so there is no shared state or required call order.
 */
package com.zenronix.virgo.controller;

import com.zenronix.virgo.model.auth.bo.VirgoLoginValidateReqBO;
import com.zenronix.virgo.model.auth.bo.VirgoLoginValidateRspBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserAddReqBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserAddRspBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserDeleteReqBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserDeleteRspBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserEditReqBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserEditRspBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserEnableReqBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserEnableRspBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserPageQryReqBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserPageQryRspBO;
import com.zenronix.virgo.service.auth.VirgoLoginValidateService;
import com.zenronix.virgo.service.auth.VirgoUserAddService;
import com.zenronix.virgo.service.auth.VirgoUserDeleteService;
import com.zenronix.virgo.service.auth.VirgoUserEditService;
import com.zenronix.virgo.service.auth.VirgoUserEnableService;
import com.zenronix.virgo.service.auth.VirgoUserPageQryService;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 权限维护
 */
@RestController
@RequestMapping("/virgo/auth")
public class VirgoAuthController {

    /**
     * Set once in the constructor and never reassigned in this class; each field backs exactly one
     * endpoint.
     */
    private VirgoUserAddService virgoUserAddService;
    private VirgoUserPageQryService virgoUserPageQryService;
    private VirgoLoginValidateService virgoLoginValidateService;
    private VirgoUserEditService virgoUserEditService;
    private VirgoUserDeleteService virgoUserDeleteService;
    private VirgoUserEnableService virgoUserEnableService;

    /**
     * With a single constructor, Spring injects all six services through it, and a missing service
     * bean stops the controller from being created.
     */
    public VirgoAuthController(VirgoUserAddService virgoUserAddService, VirgoUserPageQryService virgoUserPageQryService, VirgoLoginValidateService virgoLoginValidateService, VirgoUserEditService virgoUserEditService, VirgoUserDeleteService virgoUserDeleteService, VirgoUserEnableService virgoUserEnableService) {
        this.virgoUserAddService = virgoUserAddService;
        this.virgoUserPageQryService = virgoUserPageQryService;
        this.virgoLoginValidateService = virgoLoginValidateService;
        this.virgoUserEditService = virgoUserEditService;
        this.virgoUserDeleteService = virgoUserDeleteService;
        this.virgoUserEnableService = virgoUserEnableService;
    }


    @RequestMapping(value = "/user/add", method = RequestMethod.POST)
    @ResponseBody
    public VirgoUserAddRspBO addUserInfo(@RequestBody VirgoUserAddReqBO reqBO){
        // Checks for duplicate or incomplete user data are not made here, so they rest with
        // addUser.
        return virgoUserAddService.addUser(reqBO);
    }

    @RequestMapping(value = "/user/getUserPageList", method = RequestMethod.POST)
    @ResponseBody
    public VirgoUserPageQryRspBO getUserPageList(@RequestBody VirgoUserPageQryReqBO reqBO){
        return virgoUserPageQryService.getUserPageList(reqBO);
    }

    @RequestMapping(value = "/user/loginValidate", method = RequestMethod.POST)
    @ResponseBody
    public VirgoLoginValidateRspBO loginValidate(@RequestBody VirgoLoginValidateReqBO reqBO){
        // The controller sets no HTTP status itself; the outcome of the login check is carried in
        // the returned response object.
        return virgoLoginValidateService.loginValidate(reqBO);
    }

    @RequestMapping(value = "/user/editUser", method = RequestMethod.POST)
    @ResponseBody
    public VirgoUserEditRspBO editUserInfo(@RequestBody VirgoUserEditReqBO reqBO){
        return virgoUserEditService.editUserInfo(reqBO);
    }

    @RequestMapping(value = "/user/deleteUser", method = RequestMethod.POST)
    @ResponseBody
    public VirgoUserDeleteRspBO deleteUser(@RequestBody VirgoUserDeleteReqBO reqBO){
        // The controller does not look up the user before calling the service, so what happens for
        // an unknown user is decided by deleteUser.
        return virgoUserDeleteService.deleteUser(reqBO);
    }

    @RequestMapping(value = "/user/operateEnable", method = RequestMethod.POST)
    @ResponseBody
    public VirgoUserEnableRspBO operateEnable(@RequestBody VirgoUserEnableReqBO reqBO){
        // The request is passed as sent; any enable or disable choice it carries is read by the
        // service, not here.
        return virgoUserEnableService.operateEnable(reqBO);
    }

}
