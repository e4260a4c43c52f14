/*
 * Exposes the recycle bin as three JSON-over-POST endpoints under /virgo/recycle: a paged listing,
 * a restore and a delete. Each handler passes its bound request BO straight to its own injected
 * service and returns that service's response BO unchanged. Selection, restoration and removal
 * logic all live in the services, and the controller keeps no state.
 */
package com.zenronix.virgo.controller;

import com.zenronix.virgo.model.recycle.bo.VirgoQryRecycleListPageReqBO;
import com.zenronix.virgo.model.recycle.bo.VirgoQryRecycleListPageRspBO;
import com.zenronix.virgo.model.recycle.bo.VirgoRecycleDeleteReqBO;
import com.zenronix.virgo.model.recycle.bo.VirgoRecycleDeleteRspBO;
import com.zenronix.virgo.model.recycle.bo.VirgoRecycleRestoreReqBO;
import com.zenronix.virgo.model.recycle.bo.VirgoRecycleRestoreRspBO;
import com.zenronix.virgo.service.recycle.VirgoRecycleDeleteService;
import com.zenronix.virgo.service.recycle.VirgoRecyclePageQryService;
import com.zenronix.virgo.service.recycle.VirgoRecycleRestoreService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/virgo/recycle")
public class VirgoRecycleController {

    /**
     * Each service is injected into a field by Spring. There is one service per operation, so the
     * three handlers never share a collaborator.
     */
    @Autowired
    private VirgoRecyclePageQryService virgoRecyclePageQryService;

    @Autowired
    private VirgoRecycleDeleteService virgoRecycleDeleteService;

    @Autowired
    private VirgoRecycleRestoreService virgoRecycleRestoreService;

    /**
     * 查询分页列表数据
     *
     * @param reqBo
     * @return
     */
    @RequestMapping(value = "/qryRecyclePageList", method = RequestMethod.POST)
    @ResponseBody
    public VirgoQryRecycleListPageRspBO qryRecyclePageList(@RequestBody VirgoQryRecycleListPageReqBO reqBo) {
        return virgoRecyclePageQryService.qryRecyclePageList(reqBo);
    }

    /**
     * 回收站恢复
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/restoreRecycle", method = RequestMethod.POST)
    @ResponseBody
    public VirgoRecycleRestoreRspBO restoreRecycle(@RequestBody VirgoRecycleRestoreReqBO reqBO) {
        // Restore and delete use separate services. Nothing in this controller orders or excludes
        // the two calls for the same entry, so any such rule must come from the services.
        return virgoRecycleRestoreService.restoreRecycle(reqBO);
    }

    /**
     * 回收站删除
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/deleteRecycle", method = RequestMethod.POST)
    @ResponseBody
    public VirgoRecycleDeleteRspBO deleteRecycle(@RequestBody VirgoRecycleDeleteReqBO reqBO) {
        return virgoRecycleDeleteService.deleteRecycle(reqBO);
    }

}
