/*
 * Exposes library management under /virgo/library as four POST endpoints. Each endpoint binds the
 * JSON body to a request object, passes it unchanged to one injected service, and returns that
 * service's response object as the JSON answer. The controller keeps no state and does no
 * validation of its own, so the services decide every check and response code. A business
 * exception they throw is answered through VirgoExceptionAdvice.
 */
package com.zenronix.virgo.controller;

import com.zenronix.virgo.model.library.bo.VirgoFolderListQueryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoFolderListQueryRspBO;
import com.zenronix.virgo.model.library.bo.VirgoLibraryCreateReqBO;
import com.zenronix.virgo.model.library.bo.VirgoLibraryCreateRspBO;
import com.zenronix.virgo.model.library.bo.VirgoLibraryDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoLibraryDeleteRspBO;
import com.zenronix.virgo.model.library.bo.VirgoLibraryEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoLibraryEditRspBO;
import com.zenronix.virgo.service.library.VirgoFolderListQueryService;
import com.zenronix.virgo.service.library.VirgoLibraryCreateService;
import com.zenronix.virgo.service.library.VirgoLibraryDeleteService;
import com.zenronix.virgo.service.library.VirgoLibraryEditService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 规则库管理：库的新建、编辑、删除与文件夹列表查询
 */
@RestController
@RequestMapping("/virgo/library")
public class VirgoLibraryController {

    /**
     * Field injection; each endpoint uses exactly one of these four services, so replacing a
     * service affects only its own endpoint.
     */
    @Autowired
    private VirgoLibraryCreateService virgoLibraryCreateService;
    @Autowired
    private VirgoLibraryEditService virgoLibraryEditService;
    @Autowired
    private VirgoLibraryDeleteService virgoLibraryDeleteService;
    @Autowired
    private VirgoFolderListQueryService virgoFolderListQueryService;

    /**
     * 新建库
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/createLibrary", method = RequestMethod.POST)
    @ResponseBody
    public VirgoLibraryCreateRspBO createLibrary(@RequestBody VirgoLibraryCreateReqBO reqBO) {
        // There is no try/catch here: a VirgoBusinessException from the service goes on to
        // VirgoExceptionAdvice, which answers with its code.
        return virgoLibraryCreateService.createLibrary(reqBO);
    }

    /**
     * 编辑库
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/editLibrary", method = RequestMethod.POST)
    @ResponseBody
    public VirgoLibraryEditRspBO editLibrary(@RequestBody VirgoLibraryEditReqBO reqBO) {
        return virgoLibraryEditService.editLibrary(reqBO);
    }

    /**
     * 删除库
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/deleteLibrary", method = RequestMethod.POST)
    @ResponseBody
    public VirgoLibraryDeleteRspBO deleteLibrary(@RequestBody VirgoLibraryDeleteReqBO reqBO) {
        // The recycle test expects a deleted library to appear in the recycle bin as type VARIABLE
        // and to come back among its parent's folders once restored.
        return virgoLibraryDeleteService.deleteLibrary(reqBO);
    }

    /**
     * 查询文件夹列表
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/queryFolderList", method = RequestMethod.POST)
    @ResponseBody
    public VirgoFolderListQueryRspBO queryFolderList(@RequestBody VirgoFolderListQueryReqBO reqBO) {
        // The answer lists the children under folderList; the tests find a newly created library
        // there by its folderName and then read its folderId.
        return virgoFolderListQueryService.queryFolderList(reqBO);
    }
}
