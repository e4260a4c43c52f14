/*
 * Removes one user from a project. removeMember logs the request, runs validate, copies the
 * same-named request properties into a relation PO and calls deleteBy with it. validate rejects a
 * null lookup result or more than one matching user-project row. An empty lookup passes validate,
 * but the method still throws if the delete then changes no row. Every failure uses the same
 * exception code and message.
 */
package com.zenronix.virgo.service.business.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.dao.VirgoRelProjectUserMapper;
import com.zenronix.virgo.dao.po.VirgoRelProjectUserPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoDealRelProjectUserInfoReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDealRelProjectUserInfoRspBO;
import com.zenronix.virgo.service.business.VirgoDealRelProjectUserInfoBusiService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("virgoDealRelProjectUserInfoBusiService")
public class VirgoDealRelProjectUserInfoBusiServiceImpl implements VirgoDealRelProjectUserInfoBusiService {

    private static final Logger log = LoggerFactory.getLogger(VirgoDealRelProjectUserInfoBusiServiceImpl.class);

    @Autowired
    private VirgoRelProjectUserMapper virgoRelProjectUserMapper;



    @Override
    public VirgoDealRelProjectUserInfoRspBO removeMember(VirgoDealRelProjectUserInfoReqBO reqBO) {

        log.info("进入项目-用户 busi服务 -> 当前方法：removeMember  入参：{}", JSON.toJSONString(reqBO));
        //入参校验
        validate(reqBO);
        VirgoDealRelProjectUserInfoRspBO rspBO = new VirgoDealRelProjectUserInfoRspBO();
        VirgoRelProjectUserPO relProjectUserPO = new VirgoRelProjectUserPO();
        // BeanUtils copies each request property that has a matching PO property, so the PO handed
        // to deleteBy can hold more fields than userId and projectId.
        BeanUtils.copyProperties(reqBO,relProjectUserPO);
        //删除该项目下的指定用户
        int delete = virgoRelProjectUserMapper.deleteBy(relProjectUserPO);
        if (delete < 1) {
            throw  new VirgoBusinessException(VirgoExceptionConstant.REL_PROJECT_USER_REMOVE_SERVICE_BUSI_EXCEPTION, "操作失败");
        }
        // Reached only after a delete that changed at least one row.
        rspBO.setRespCode(VirgoRspConstants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("移除成功");
        return rspBO;
    }

    /**
     * Looks rows up by userId and projectId only, so duplicates abort the removal before anything
     * is deleted.
     */
    public void validate(VirgoDealRelProjectUserInfoReqBO reqBO){
        VirgoRelProjectUserPO relProjectUserPO = new VirgoRelProjectUserPO();
        relProjectUserPO.setUserId(reqBO.getUserId());
        relProjectUserPO.setProjectId(reqBO.getProjectId());
        List<VirgoRelProjectUserPO> list = virgoRelProjectUserMapper.getList(relProjectUserPO);
        if (null == list) {
            throw  new VirgoBusinessException(VirgoExceptionConstant.REL_PROJECT_USER_REMOVE_SERVICE_BUSI_EXCEPTION, "操作失败");
        }
        if (list.size() > 1) {
            throw  new VirgoBusinessException(VirgoExceptionConstant.REL_PROJECT_USER_REMOVE_SERVICE_BUSI_EXCEPTION, "操作失败");
        }
    }
}
