/*
 * Exposes project-version and rule-version operations as JSON-over-POST endpoints under
 * /virgo/projectVersion. Each handler binds the request body to a request BO, passes it unchanged
 * to one injected service and returns that service's response BO as the response body. The
 * controller holds no state and does no validation, so all checks, errors and persistence happen
 * in the services. The project-version query service serves three endpoints: list, paged list and
 * detail. Rule-version paging, deletion and details each go to their own library service, even
 * though they sit under the project-version path.
 */
package com.zenronix.virgo.controller;

import com.zenronix.virgo.model.library.bo.VirgoRuleVersionDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoRuleVersionDeleteRspBO;
import com.zenronix.virgo.model.library.bo.VirgoRuleVersionDetailsReqBO;
import com.zenronix.virgo.model.library.bo.VirgoRuleVersionDetailsRspBO;
import com.zenronix.virgo.model.library.bo.VirgoRuleVersionPageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoRuleVersionPageQryRspBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectVersionDeleteReqBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectVersionDeleteRspBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectVersionRollbackReqBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectVersionRollbackRspBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectVersionListPageReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectVersionListPageRspBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectVersionListReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectVersionListRspBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectVersionReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectVersionRspBO;
import com.zenronix.virgo.service.library.VirgoRuleVersionDeleteService;
import com.zenronix.virgo.service.library.VirgoRuleVersionDetailsService;
import com.zenronix.virgo.service.library.VirgoRuleVersionPageQryService;
import com.zenronix.virgo.service.project.VirgoProjectVersionDeleteService;
import com.zenronix.virgo.service.project.VirgoProjectVersionQryService;
import com.zenronix.virgo.service.project.VirgoProjectVersionRollbackService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/virgo/projectVersion")
public class VirgoProjectVersionController {

    private static final Logger log = LoggerFactory.getLogger(VirgoProjectVersionController.class);

    /**
     * Spring fills these fields by field injection once the bean is constructed. A test that
     * builds the controller with new must set them, or each handler throws NullPointerException.
     */
    @Autowired
    private VirgoProjectVersionQryService virgoProjectVersionQryService;

    @Autowired
    private VirgoProjectVersionDeleteService virgoProjectVersionDeleteService;

    @Autowired
    private VirgoProjectVersionRollbackService virgoProjectVersionRollbackService;

    @Autowired
    private VirgoRuleVersionPageQryService virgoRuleVersionPageQryService;

    @Autowired
    private VirgoRuleVersionDeleteService virgoRuleVersionDeleteService;

    @Autowired
    private VirgoRuleVersionDetailsService virgoRuleVersionDetailsService;

    /**
     * 项目版本回滚接口
     * @param reqBo
     * @return
     */
    @RequestMapping(value = "/rollbackProjectVersion", method = RequestMethod.POST)
    @ResponseBody
    public VirgoProjectVersionRollbackRspBO rollbackProjectVersion(@RequestBody VirgoProjectVersionRollbackReqBO reqBo) {
        // Whatever rollback does to stored versions happens inside the service. This line only
        // forwards the body and returns the service's result.
        return virgoProjectVersionRollbackService.rollbackProjectVersion(reqBo);
    }


    /**
     * 项目版本删除接口
     * @param reqBo
     * @return
     */
    @RequestMapping(value = "/deleteProjectVersion", method = RequestMethod.POST)
    @ResponseBody
    public VirgoProjectVersionDeleteRspBO deleteProjectVersion(@RequestBody VirgoProjectVersionDeleteReqBO reqBo) {
        return virgoProjectVersionDeleteService.deleteProjectVersion(reqBo);
    }


    /**
     * 获取项目版本列表
     * @param reqBo
     * @return
     */
    @RequestMapping(value = "/qryProjectVersionList", method = RequestMethod.POST)
    @ResponseBody
    public VirgoQryProjectVersionListRspBO qryProjectVersionList(@RequestBody VirgoQryProjectVersionListReqBO reqBo) {
        // The unpaged list here and the paged list below go through the same query service. A
        // change to that service's filtering therefore shows up in both endpoints.
        return virgoProjectVersionQryService.qryProjectVersionList(reqBo);
    }

    /**
     * 获取项目版本列表--分页
     *
     * @param reqBo
     * @return
     */
    @RequestMapping(value = "/qryProjectVersionPageList", method = RequestMethod.POST)
    @ResponseBody
    public VirgoQryProjectVersionListPageRspBO qryProjectVersionPageList(@RequestBody VirgoQryProjectVersionListPageReqBO reqBo) {
        return virgoProjectVersionQryService.qryProjectVersionPageList(reqBo);
    }

    /**
     * 项目版本回显接口
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/getProjectVersionDetail", method = RequestMethod.POST)
    @ResponseBody
    public VirgoQryProjectVersionRspBO getProjectVersion(@RequestBody VirgoQryProjectVersionReqBO reqBO) {
        // The path is /getProjectVersionDetail although the Java method is getProjectVersion.
        // Clients call the path, so renaming the method is harmless, but changing the mapping
        // value breaks them.
        return virgoProjectVersionQryService.getProjectVersionDetail(reqBO);
    }

    /**
     * 获取规则版本列表--分页
     *
     * @param reqBo
     * @return
     */
    @RequestMapping(value = "/qryRuleVersionPageList", method = RequestMethod.POST)
    @ResponseBody
    public VirgoRuleVersionPageQryRspBO qryRuleVersionPageList(@RequestBody VirgoRuleVersionPageQryReqBO reqBo) {
        // This endpoint is served by the rule-version page service, not the project-version one.
        // It belongs to the project-version URL space only by where it is placed.
        return virgoRuleVersionPageQryService.getRuleVersionPageList(reqBo);
    }

    /**
     * 规则版本删除接口
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/deleteRuleVersion", method = RequestMethod.POST)
    @ResponseBody
    public VirgoRuleVersionDeleteRspBO deleteRuleVersion(@RequestBody VirgoRuleVersionDeleteReqBO reqBO) {
        return virgoRuleVersionDeleteService.deleteRuleVersion(reqBO);
    }

    /**
     * 规则版本详情查询接口
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/qryRuleVersionDetails", method = RequestMethod.POST)
    @ResponseBody
    public VirgoRuleVersionDetailsRspBO qryRuleVersionDetails(@RequestBody VirgoRuleVersionDetailsReqBO reqBO) {
        return virgoRuleVersionDetailsService.qryRuleVersionDetails(reqBO);
    }

}
