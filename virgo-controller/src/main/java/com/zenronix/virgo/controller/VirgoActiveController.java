/*
 * Maps four POST endpoints under /virgo/active for adding, deleting, editing and paging
 * activities. Each method binds the JSON body to its request object and returns whatever the
 * matching library service produces, with no checks or conversion in between. The four services
 * are field-injected by Spring and share no state, so the endpoints can be called in any order.
 * Any validation, persistence or error reporting happens inside the services.
 */
package com.zenronix.virgo.controller;

import com.zenronix.virgo.model.library.bo.VirgoActiveAddReqBO;
import com.zenronix.virgo.model.library.bo.VirgoActiveAddRspBO;
import com.zenronix.virgo.model.library.bo.VirgoActiveDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoActiveDeleteRspBO;
import com.zenronix.virgo.model.library.bo.VirgoActiveEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoActiveEditRspBO;
import com.zenronix.virgo.model.library.bo.VirgoActivePageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoActivePageQryRspBO;
import com.zenronix.virgo.service.library.VirgoActiveAddService;
import com.zenronix.virgo.service.library.VirgoActiveDeleteService;
import com.zenronix.virgo.service.library.VirgoActiveEditService;
import com.zenronix.virgo.service.library.VirgoActivePageQryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/virgo/active")
public class VirgoActiveController {

    /**
     * Field injection means these services are set only once Spring builds the bean, so
     * constructing the controller with new leaves all four null.
     */
    @Autowired
    private VirgoActiveAddService virgoActiveAddService;
    @Autowired
    private VirgoActiveDeleteService virgoActiveDeleteService;
    @Autowired
    private VirgoActiveEditService virgoActiveEditService;
    @Autowired
    private VirgoActivePageQryService virgoActivePageQryService;

    /**
     * 新增活动
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/addActive", method = RequestMethod.POST)
    @ResponseBody
    public VirgoActiveAddRspBO addActive(@RequestBody VirgoActiveAddReqBO reqBO){
        // The add service's response object is serialized as the HTTP body unchanged, so any
        // result code it carries is exactly what the caller sees.
        return virgoActiveAddService.addActive(reqBO);
    }

    /**
     * 删除活动
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/deleteActive", method = RequestMethod.POST)
    @ResponseBody
    public VirgoActiveDeleteRspBO deleteActive(@RequestBody VirgoActiveDeleteReqBO reqBO){
        return virgoActiveDeleteService.deleteActive(reqBO);
    }

    /**
     * 编辑修改活动
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/editActive", method = RequestMethod.POST)
    @ResponseBody
    public VirgoActiveEditRspBO editActive(@RequestBody VirgoActiveEditReqBO reqBO){
        return virgoActiveEditService.editActive(reqBO);
    }

    /**
     * 活动分页列表查询
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/getActivePageList", method = RequestMethod.POST)
    @ResponseBody
    public VirgoActivePageQryRspBO getActivePageList(@RequestBody VirgoActivePageQryReqBO reqBO){
        // The page request, including whatever paging fields it carries, is passed on unchanged;
        // note that the endpoint is getActivePageList while the service method is getActivePage.
        return virgoActivePageQryService.getActivePage(reqBO);
    }

}
