/*
 * Maintains the constant library through four POST endpoints under /virgo/constant: paged query,
 * add, edit and delete. Each handler binds the JSON body to its request object and returns the
 * response of one service unchanged. The controller holds no state beyond the four service
 * references set by its constructor. Names differ slightly between layers, for example the delete
 * service is VirgoConstantsDeleteService while the endpoint is deleteConstant, so search by the
 * service call when tracing a request.
 */
package com.zenronix.virgo.controller;

import com.zenronix.virgo.model.library.bo.VirgoConstantAddReqBO;
import com.zenronix.virgo.model.library.bo.VirgoConstantAddRspBO;
import com.zenronix.virgo.model.library.bo.VirgoConstantEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoConstantEditRspBO;
import com.zenronix.virgo.model.library.bo.VirgoConstantPageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoConstantPageQryRspBO;
import com.zenronix.virgo.model.library.bo.VirgoConstantsDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoConstantsDeleteRspBO;
import com.zenronix.virgo.service.library.VirgoConstantAddService;
import com.zenronix.virgo.service.library.VirgoConstantEditService;
import com.zenronix.virgo.service.library.VirgoConstantPageQryService;
import com.zenronix.virgo.service.library.VirgoConstantsDeleteService;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 常量库 api
 */
@RestController
@RequestMapping("/virgo/constant")
public class VirgoConstantController {

    /**
     * These four references are filled once by the constructor, and no handler reads more than one
     * of them.
     */
    private VirgoConstantPageQryService virgoConstantPageQryService;
    private VirgoConstantAddService virgoConstantAddService;
    private VirgoConstantEditService virgoConstantEditService;
    private VirgoConstantsDeleteService virgoConstantsDeleteService;

    /**
     * Spring injects the services through this only constructor, so tests can build the controller
     * directly by passing stubs.
     */
    public VirgoConstantController(VirgoConstantPageQryService virgoConstantPageQryService, VirgoConstantAddService virgoConstantAddService, VirgoConstantEditService virgoConstantEditService, VirgoConstantsDeleteService virgoConstantsDeleteService) {
        this.virgoConstantPageQryService = virgoConstantPageQryService;
        this.virgoConstantAddService = virgoConstantAddService;
        this.virgoConstantEditService = virgoConstantEditService;
        this.virgoConstantsDeleteService = virgoConstantsDeleteService;
    }

    /**
     * 分页查询常量
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/queryConstant", method = RequestMethod.POST)
    @ResponseBody
    public VirgoConstantPageQryRspBO queryConstant(@RequestBody VirgoConstantPageQryReqBO reqBO) {
        // Paging parameters travel inside the request object and are read by queryConstant, not by
        // this method.
        return virgoConstantPageQryService.queryConstant(reqBO);
    }

    /**
     * 新增常量
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/addConstants", method = RequestMethod.POST)
    @ResponseBody
    public VirgoConstantAddRspBO addConstants(@RequestBody VirgoConstantAddReqBO reqBO) {
        // The path is /addConstants, plural, while the query, edit and delete paths are singular;
        // clients must use these names exactly.
        return virgoConstantAddService.addConstants(reqBO);
    }

    /**
     * 编辑常量库
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/editConstant", method = RequestMethod.POST)
    @ResponseBody
    public VirgoConstantEditRspBO editConstant(@RequestBody VirgoConstantEditReqBO reqBO) {
        return virgoConstantEditService.editConstant(reqBO);
    }

    /**
     * 删除常量库
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/deleteConstant", method = RequestMethod.POST)
    @ResponseBody
    public VirgoConstantsDeleteRspBO deleteConstant(@RequestBody VirgoConstantsDeleteReqBO reqBO) {
        // Handled by VirgoConstantsDeleteService, whose deleteConstant result is returned as the
        // HTTP body.
        return virgoConstantsDeleteService.deleteConstant(reqBO);
    }

}
