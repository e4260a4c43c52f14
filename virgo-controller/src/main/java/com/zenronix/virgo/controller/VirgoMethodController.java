/*
 * Exposes method management under /virgo/method: adding, editing, deleting and paged listing. Each
 * POST endpoint binds its JSON body to a request object and hands it straight to its own service.
 * No logic lives in this class, so validation, response codes and paging are all decided by the
 * services. A business exception they throw reaches the client through VirgoExceptionAdvice.
 */
package com.zenronix.virgo.controller;

import com.zenronix.virgo.model.library.bo.VirgoMethodAddReqBO;
import com.zenronix.virgo.model.library.bo.VirgoMethodAddRspBO;
import com.zenronix.virgo.model.library.bo.VirgoMethodDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoMethodDeleteRspBO;
import com.zenronix.virgo.model.library.bo.VirgoMethodEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoMethodEditRspBO;
import com.zenronix.virgo.model.library.bo.VirgoMethodPageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoMethodPageQryRspBO;
import com.zenronix.virgo.service.library.VirgoMethodAddService;
import com.zenronix.virgo.service.library.VirgoMethodDeleteService;
import com.zenronix.virgo.service.library.VirgoMethodEditService;
import com.zenronix.virgo.service.library.VirgoMethodPageQryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 规则库管理：方法的新增、编辑、删除与分页查询
 */
@RestController
@RequestMapping("/virgo/method")
public class VirgoMethodController {

    /**
     * Field injection; the four services are independent, and each handler calls only one of them.
     */
    @Autowired
    private VirgoMethodAddService virgoMethodAddService;
    @Autowired
    private VirgoMethodEditService virgoMethodEditService;
    @Autowired
    private VirgoMethodDeleteService virgoMethodDeleteService;
    @Autowired
    private VirgoMethodPageQryService virgoMethodPageQryService;

    /**
     * 新增方法
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/addMethod", method = RequestMethod.POST)
    @ResponseBody
    public VirgoMethodAddRspBO addMethod(@RequestBody VirgoMethodAddReqBO reqBO) {
        // The service's response object is returned as it is and serialized to JSON; @ResponseBody
        // repeats what @RestController already applies.
        return virgoMethodAddService.addMethod(reqBO);
    }

    /**
     * 编辑方法
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/editMethod", method = RequestMethod.POST)
    @ResponseBody
    public VirgoMethodEditRspBO editMethod(@RequestBody VirgoMethodEditReqBO reqBO) {
        return virgoMethodEditService.editMethod(reqBO);
    }

    /**
     * 删除方法
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/deleteMethod", method = RequestMethod.POST)
    @ResponseBody
    public VirgoMethodDeleteRspBO deleteMethod(@RequestBody VirgoMethodDeleteReqBO reqBO) {
        // Returns whatever the delete service reports; this layer does not look up the method
        // first.
        return virgoMethodDeleteService.deleteMethod(reqBO);
    }

    /**
     * 方法分页列表查询
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/getMethodPageList", method = RequestMethod.POST)
    @ResponseBody
    public VirgoMethodPageQryRspBO getMethodPageList(@RequestBody VirgoMethodPageQryReqBO reqBO) {
        // The endpoint is called getMethodPageList, while the service method it calls is
        // getMethodPage.
        return virgoMethodPageQryService.getMethodPage(reqBO);
    }
}
