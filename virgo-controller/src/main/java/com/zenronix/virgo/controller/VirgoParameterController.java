/*
 * Exposes parameter management under /virgo/parameter: adding, editing, deleting and paged
 * listing. Each POST endpoint maps its JSON body onto a request object and forwards it unchanged
 * to a dedicated service. That service's response object becomes the JSON answer. The class holds
 * no state and checks nothing, so input rules and error codes belong to the services. A business
 * exception they throw is turned into an answer by VirgoExceptionAdvice.
 */
package com.zenronix.virgo.controller;

import com.zenronix.virgo.model.library.bo.VirgoParameterAddReqBO;
import com.zenronix.virgo.model.library.bo.VirgoParameterAddRspBO;
import com.zenronix.virgo.model.library.bo.VirgoParameterDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoParameterDeleteRspBO;
import com.zenronix.virgo.model.library.bo.VirgoParameterEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoParameterEditRspBO;
import com.zenronix.virgo.model.library.bo.VirgoParameterPageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoParameterPageQryRspBO;
import com.zenronix.virgo.service.library.VirgoParameterAddService;
import com.zenronix.virgo.service.library.VirgoParameterDeleteService;
import com.zenronix.virgo.service.library.VirgoParameterEditService;
import com.zenronix.virgo.service.library.VirgoParameterPageQryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 规则库管理：参数的新增、编辑、删除与分页查询
 */
@RestController
@RequestMapping("/virgo/parameter")
public class VirgoParameterController {

    /**
     * Field injection; each of the four handlers below calls only its own service.
     */
    @Autowired
    private VirgoParameterAddService virgoParameterAddService;
    @Autowired
    private VirgoParameterEditService virgoParameterEditService;
    @Autowired
    private VirgoParameterDeleteService virgoParameterDeleteService;
    @Autowired
    private VirgoParameterPageQryService virgoParameterPageQryService;

    /**
     * 新增参数
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/addParameter", method = RequestMethod.POST)
    @ResponseBody
    public VirgoParameterAddRspBO addParameter(@RequestBody VirgoParameterAddReqBO reqBO) {
        // No checks are made before delegating, so a missing or duplicate field is reported only
        // by the service.
        return virgoParameterAddService.addParameter(reqBO);
    }

    /**
     * 编辑参数
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/editParameter", method = RequestMethod.POST)
    @ResponseBody
    public VirgoParameterEditRspBO editParameter(@RequestBody VirgoParameterEditReqBO reqBO) {
        // The edit request is forwarded untouched; which fields may change is decided by the
        // service.
        return virgoParameterEditService.editParameter(reqBO);
    }

    /**
     * 删除参数
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/deleteParameter", method = RequestMethod.POST)
    @ResponseBody
    public VirgoParameterDeleteRspBO deleteParameter(@RequestBody VirgoParameterDeleteReqBO reqBO) {
        // Deletion goes straight to the service, whose response or business exception is the only
        // result.
        return virgoParameterDeleteService.deleteParameter(reqBO);
    }

    /**
     * 参数分页列表查询
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/getParameterPageList", method = RequestMethod.POST)
    @ResponseBody
    public VirgoParameterPageQryRspBO getParameterPageList(@RequestBody VirgoParameterPageQryReqBO reqBO) {
        // The request object is passed through untouched, so any paging or filter fields it
        // carries are read only by the service.
        return virgoParameterPageQryService.getParameterPageList(reqBO);
    }
}
