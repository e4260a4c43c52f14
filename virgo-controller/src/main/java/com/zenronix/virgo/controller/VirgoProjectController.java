/*
 * Exposes project management under /virgo/project. It covers creating and editing projects, paged
 * lists of projects and of project activity, adding, deleting and listing package paths, and
 * deploying. Each of the nine POST endpoints maps its JSON body to a request object and forwards
 * it to a separate injected service. That service's response object is returned as JSON. Nothing
 * is checked or transformed here, so request rules, paging and error codes are decided by the
 * services. Their business exceptions become answers through VirgoExceptionAdvice.
 */
package com.zenronix.virgo.controller;

import com.zenronix.virgo.model.project.bo.VirgoDeployReqBO;
import com.zenronix.virgo.model.project.bo.VirgoDeployRspBO;
import com.zenronix.virgo.model.project.bo.VirgoPackagePathAddReqBO;
import com.zenronix.virgo.model.project.bo.VirgoPackagePathAddRspBO;
import com.zenronix.virgo.model.project.bo.VirgoPackagePathDeleteReqBO;
import com.zenronix.virgo.model.project.bo.VirgoPackagePathDeleteRspBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectAddReqBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectAddRspBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectEditReqBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectEditRspBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectDynamicListPageReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectDynamicListPageRspBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectListPageReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectListPageRspBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectPackagePathListPageReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectPackagePathListPageRspBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectPackagePathListReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectPackagePathListRspBO;
import com.zenronix.virgo.service.project.VirgoDeployService;
import com.zenronix.virgo.service.project.VirgoPackagePathAddService;
import com.zenronix.virgo.service.project.VirgoPackagePathDeleteService;
import com.zenronix.virgo.service.project.VirgoProjectAddService;
import com.zenronix.virgo.service.project.VirgoProjectDynamicPageQryService;
import com.zenronix.virgo.service.project.VirgoProjectEditService;
import com.zenronix.virgo.service.project.VirgoProjectPackagePathPageQryService;
import com.zenronix.virgo.service.project.VirgoProjectPackagePathQryService;
import com.zenronix.virgo.service.project.VirgoProjectPageQryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 项目管理：项目、包路径与部署
 */
@RestController
@RequestMapping("/virgo/project")
public class VirgoProjectController {

    /**
     * Nine services, one per endpoint; none is shared, so each endpoint's service can be changed
     * without touching the others.
     */
    @Autowired
    private VirgoProjectAddService virgoProjectAddService;
    @Autowired
    private VirgoProjectEditService virgoProjectEditService;
    @Autowired
    private VirgoProjectPageQryService virgoProjectPageQryService;
    @Autowired
    private VirgoProjectDynamicPageQryService virgoProjectDynamicPageQryService;
    @Autowired
    private VirgoPackagePathAddService virgoPackagePathAddService;
    @Autowired
    private VirgoPackagePathDeleteService virgoPackagePathDeleteService;
    @Autowired
    private VirgoProjectPackagePathPageQryService virgoProjectPackagePathPageQryService;
    @Autowired
    private VirgoProjectPackagePathQryService virgoProjectPackagePathQryService;
    @Autowired
    private VirgoDeployService virgoDeployService;

    /**
     * 新增项目
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/addProject", method = RequestMethod.POST)
    @ResponseBody
    public VirgoProjectAddRspBO addProject(@RequestBody VirgoProjectAddReqBO reqBO) {
        // The new project is created entirely by the service; this handler only forwards the body
        // and returns the answer.
        return virgoProjectAddService.addProject(reqBO);
    }

    /**
     * 编辑项目
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/editProject", method = RequestMethod.POST)
    @ResponseBody
    public VirgoProjectEditRspBO editProject(@RequestBody VirgoProjectEditReqBO reqBO) {
        // The edit request is passed on untouched, so which project fields may change is for the
        // service to decide.
        return virgoProjectEditService.editProject(reqBO);
    }

    /**
     * 按用户分页查询项目列表
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/qryProjectPageList", method = RequestMethod.POST)
    @ResponseBody
    public VirgoQryProjectListPageRspBO qryProjectPageList(@RequestBody VirgoQryProjectListPageReqBO reqBO) {
        // Delegates to qryItemListByUserId; the narrowing by user is done inside that service, not
        // here.
        return virgoProjectPageQryService.qryItemListByUserId(reqBO);
    }

    /**
     * 分页查询项目动态
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/qryProjectDynamicPageList", method = RequestMethod.POST)
    @ResponseBody
    public VirgoQryProjectDynamicListPageRspBO qryProjectDynamicPageList(@RequestBody VirgoQryProjectDynamicListPageReqBO reqBO) {
        // The activity list comes from a separate service from the project list, so the two
        // queries page independently of each other.
        return virgoProjectDynamicPageQryService.qryItemDynamicPageList(reqBO);
    }

    /**
     * 新增包路径
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/addPackagePath", method = RequestMethod.POST)
    @ResponseBody
    public VirgoPackagePathAddRspBO addPackagePath(@RequestBody VirgoPackagePathAddReqBO reqBO) {
        // Any check for a duplicate or malformed path is left to the service, since the handler
        // forwards the body without looking at it.
        return virgoPackagePathAddService.addPackagePath(reqBO);
    }

    /**
     * 删除包路径
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/deletePackagePath", method = RequestMethod.POST)
    @ResponseBody
    public VirgoPackagePathDeleteRspBO deletePackagePath(@RequestBody VirgoPackagePathDeleteReqBO reqBO) {
        // Removal is done entirely by the service; its answer or business exception is returned as
        // it is.
        return virgoPackagePathDeleteService.deletePackagePath(reqBO);
    }

    /**
     * 分页查询项目包路径
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/qryPackagePathPageList", method = RequestMethod.POST)
    @ResponseBody
    public VirgoQryProjectPackagePathListPageRspBO qryPackagePathPageList(@RequestBody VirgoQryProjectPackagePathListPageReqBO reqBO) {
        // Paged form of the package path query; qryPackagePathList below answers without paging,
        // through a different service.
        return virgoProjectPackagePathPageQryService.qryItemPackagePathPageList(reqBO);
    }

    /**
     * 查询项目包路径列表
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/qryPackagePathList", method = RequestMethod.POST)
    @ResponseBody
    public VirgoQryProjectPackagePathListRspBO qryPackagePathList(@RequestBody VirgoQryProjectPackagePathListReqBO reqBO) {
        // The unpaged list is produced by its own service, separate from the paged query above.
        return virgoProjectPackagePathQryService.qryItemPackagePathList(reqBO);
    }

    /**
     * 项目部署
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/deploy", method = RequestMethod.POST)
    @ResponseBody
    public VirgoDeployRspBO deploy(@RequestBody VirgoDeployReqBO reqBO) {
        // Deployment is started only through this endpoint. The answer is whatever the deploy
        // service returns, and a failure it raises as a business exception reaches the caller
        // through VirgoExceptionAdvice.
        return virgoDeployService.deploy(reqBO);
    }
}
