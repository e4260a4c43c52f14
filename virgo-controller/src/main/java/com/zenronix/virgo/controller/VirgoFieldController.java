/*
 * Field-definition maintenance under /virgo/field: paged query, add, update and delete, each a
 * POST that binds the JSON body and returns one service's result unchanged. The four services are
 * supplied by the constructor and no handler uses more than one of them. Each path matches its
 * service method name, so pageQryField, addField, updateField and deleteField lead straight from
 * the URL to the service call when tracing a request.
 */
package com.zenronix.virgo.controller;

import com.zenronix.virgo.model.library.bo.VirgoFieldAddReqBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldAddRspBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldDeleteRspBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldPageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldPageQryRspBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldUpdateReqBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldUpdateRspBO;
import com.zenronix.virgo.service.library.VirgoFieldAddService;
import com.zenronix.virgo.service.library.VirgoFieldDeleteService;
import com.zenronix.virgo.service.library.VirgoFieldPageQryService;
import com.zenronix.virgo.service.library.VirgoFieldUpdateService;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 字段维护主干
 */
@RestController
@RequestMapping("/virgo/field")
public class VirgoFieldController {

    /**
     * Each of these four fields is assigned once by the constructor and used by exactly one
     * handler.
     */
    private VirgoFieldPageQryService virgoFieldPageQryService;
    private VirgoFieldUpdateService virgoFieldUpdateService;
    private VirgoFieldDeleteService virgoFieldDeleteService;
    private VirgoFieldAddService virgoFieldAddService;

    /**
     * Spring injects through this sole constructor; the parameter order here need not match the
     * order of the fields.
     */
    public VirgoFieldController(VirgoFieldPageQryService virgoFieldPageQryService, VirgoFieldUpdateService virgoFieldUpdateService, VirgoFieldDeleteService virgoFieldDeleteService, VirgoFieldAddService virgoFieldAddService) {
        this.virgoFieldPageQryService = virgoFieldPageQryService;
        this.virgoFieldUpdateService = virgoFieldUpdateService;
        this.virgoFieldDeleteService = virgoFieldDeleteService;
        this.virgoFieldAddService = virgoFieldAddService;
    }

    @RequestMapping(value = "/pageQryField", method = RequestMethod.POST)
    @ResponseBody
    private VirgoFieldPageQryRspBO pageQryField(@RequestBody VirgoFieldPageQryReqBO reqBO) {
        // Paging values are read from the request object by the service, and this method passes it
        // on unchanged.
        return virgoFieldPageQryService.pageQryField(reqBO);
    }

    @RequestMapping(value = "/addField", method = RequestMethod.POST)
    @ResponseBody
    private VirgoFieldAddRspBO addField(@RequestBody VirgoFieldAddReqBO reqBO){
        return virgoFieldAddService.addField(reqBO);
    }

    @RequestMapping(value = "/updateField", method = RequestMethod.POST)
    @ResponseBody
    private VirgoFieldUpdateRspBO updateField(@RequestBody VirgoFieldUpdateReqBO reqBO){
        // The service decides from the request content which field to update; nothing is checked
        // here before the call.
        return virgoFieldUpdateService.updateField(reqBO);
    }

    @RequestMapping(value = "/deleteField", method = RequestMethod.POST)
    @ResponseBody
    private VirgoFieldDeleteRspBO deleteField(@RequestBody VirgoFieldDeleteReqBO reqBO){
        // Deletion is passed straight to the service, which returns the response object the caller
        // receives.
        return virgoFieldDeleteService.deleteField(reqBO);
    }

}
