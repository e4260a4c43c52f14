/*
 * Manages project membership through JSON-over-POST endpoints under /virgo/rel/project: listing
 * users for a project, removing a member, adding a member and paging through current members.
 * Every handler forwards its bound request BO to one injected service and returns that service's
 * response unchanged. The user-by-project query goes to a service in the auth package, while the
 * other three use project-package services. Only the user lookup and member removal log their
 * input, serializing the whole request to JSON with fastjson before delegating.
 */
package com.zenronix.virgo.controller;

import com.alibaba.fastjson.JSON;
import com.zenronix.virgo.model.project.bo.VirgoProjectAddUserListQryReqBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectAddUserListQryRspBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectRemoveMemberReqBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectRemoveMemberRspBO;
import com.zenronix.virgo.model.project.bo.VirgoQryRelProjectUserListPageReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryRelProjectUserListPageRspBO;
import com.zenronix.virgo.model.project.bo.VirgoRelProjectUserAddReqBO;
import com.zenronix.virgo.model.project.bo.VirgoRelProjectUserAddRspBO;
import com.zenronix.virgo.service.auth.VirgoUserAddToProjectListQryService;
import com.zenronix.virgo.service.project.VirgoProjectRemoveMemberService;
import com.zenronix.virgo.service.project.VirgoRelProjectUserAddService;
import com.zenronix.virgo.service.project.VirgoRelProjectUserPageQryService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/virgo/rel/project")
public class VirgoRelProjectUserController {


    private static final Logger log = LoggerFactory.getLogger(VirgoRelProjectUserController.class);

    /**
     * There are four services, one per endpoint, all set by Spring field injection. No service is
     * shared between handlers.
     */
    @Autowired
    private VirgoUserAddToProjectListQryService virgoUserAddToProjectListQryService;

    @Autowired
    private VirgoProjectRemoveMemberService virgoProjectRemoveMemberService;

    @Autowired
    private VirgoRelProjectUserAddService virgoRelProjectUserAddService;

    @Autowired
    private VirgoRelProjectUserPageQryService virgoRelProjectUserPageQryService;


    /**
     * 按项目id查询用户列表
     * @param reqBo
     * @return
     */
    @RequestMapping(value = "/qryUserListByProjId", method = RequestMethod.POST)
    @ResponseBody
    public VirgoProjectAddUserListQryRspBO qryUserListByProjId(@RequestBody VirgoProjectAddUserListQryReqBO reqBo) {
        // The request is serialized with JSON.toJSONString before the logger is called. That cost
        // is paid on every request whatever the log level, and every field of the BO appears in
        // the log line.
        log.info("进入项目管理：VirgoRelProjectUserController  ->  当前方法：qryUserListByProjId   入参：{}", JSON.toJSONString(reqBo));
        return virgoUserAddToProjectListQryService.qryUserList(reqBo);
    }


    /**
     * 项目移除用户接口
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/removeMember", method = RequestMethod.POST)
    @ResponseBody
    public VirgoProjectRemoveMemberRspBO removeMember(@RequestBody VirgoProjectRemoveMemberReqBO reqBO) {
        log.info("进入项目管理：VirgoRelProjectUserController  ->  当前方法：removeMember   入参：{}", JSON.toJSONString(reqBO));
        // The removal result is returned as-is. Only the input is logged above, not the outcome.
        return virgoProjectRemoveMemberService.removeMember(reqBO);
    }



    /**
     * 项目添加成员
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/addMember", method = RequestMethod.POST)
    @ResponseBody
    public VirgoRelProjectUserAddRspBO addMember(@RequestBody VirgoRelProjectUserAddReqBO reqBO) {
        // Unlike removal, adding a member writes no log entry here. Additions leave a trace only
        // if the service logs them.
        return virgoRelProjectUserAddService.addRelProjectUser(reqBO);
    }

    /**
     * 分页查询项目成员
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/qryMemberPageList", method = RequestMethod.POST)
    @ResponseBody
    public VirgoQryRelProjectUserListPageRspBO qryMemberPageList(@RequestBody VirgoQryRelProjectUserListPageReqBO reqBO) {
        return virgoRelProjectUserPageQryService.qryRelProjectUserPageList(reqBO);
    }

}
