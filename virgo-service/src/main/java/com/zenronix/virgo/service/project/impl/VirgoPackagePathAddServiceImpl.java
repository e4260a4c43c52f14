/*
 * Adds a package path to a project after checking the request's annotated constraints and
 * rejecting a path the project already has. The check runs in validParam before anything is
 * written; the record itself is created by the project-info business service, and its response
 * fields are copied into the returned object.
 */
package com.zenronix.virgo.service.project.impl;

import com.zenronix.utils.generatedoc.util.ArgValidator;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoPackagePathMapper;
import com.zenronix.virgo.dao.po.VirgoPackagePathPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoDealPackagePathInfoBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDealPackagePathInfoBusiRspBO;
import com.zenronix.virgo.model.project.bo.VirgoPackagePathAddReqBO;
import com.zenronix.virgo.model.project.bo.VirgoPackagePathAddRspBO;
import com.zenronix.virgo.service.business.VirgoDealProjectInfoBusiService;
import com.zenronix.virgo.service.project.VirgoPackagePathAddService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 项目包路径新增
 */
@Service("virgoPackagePathAddService")
public class VirgoPackagePathAddServiceImpl implements VirgoPackagePathAddService {

    @Autowired
    private VirgoPackagePathMapper virgoPackagePathMapper;
    @Autowired
    private VirgoDealProjectInfoBusiService virgoDealProjectInfoBusiService;

    /**
     * 新增项目包路径的操作
     */
    @Override
    public VirgoPackagePathAddRspBO addPackagePath(VirgoPackagePathAddReqBO reqBo) {
        //入参校验
        validParam(reqBo);
        // The response starts empty rather than as a success template, so its code and description
        // come only from what the business service returns.
        VirgoPackagePathAddRspBO rspBO = new VirgoPackagePathAddRspBO();
        VirgoDealPackagePathInfoBusiReqBO packagePathInfoBusiReqBO = new VirgoDealPackagePathInfoBusiReqBO();
        BeanUtils.copyProperties(reqBo,packagePathInfoBusiReqBO);
        VirgoDealPackagePathInfoBusiRspBO packagePathInfoBusiRspBO = virgoDealProjectInfoBusiService.addPackagePathInfo(packagePathInfoBusiReqBO);
        // Properties are copied by matching name, so only fields the business response shares with
        // the returned object reach the caller.
        BeanUtils.copyProperties(packagePathInfoBusiRspBO,rspBO);
        return rspBO;
    }

    /**
     * ArgValidator returns a non-empty message when a constraint on the request fails, and that
     * message becomes the exception text. The duplicate check counts rows with the same project id
     * and package path; any count of one or more rejects the request.
     */
    private void validParam(VirgoPackagePathAddReqBO reqBo){
        // 对入参信息进行校验。
        String validateStr = ArgValidator.validateArg(reqBo);
        if (!StringUtils.isEmpty(validateStr)) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, validateStr);
        }
        //	校验此项目中是否有相同的包路径
        VirgoPackagePathPO checkPackagePathPO = new VirgoPackagePathPO();
        checkPackagePathPO.setProjectId(reqBo.getProjectId());
        checkPackagePathPO.setPackagePath(reqBo.getPackagePath());
        int count = virgoPackagePathMapper.getCheckBy(checkPackagePathPO);

        if (count>=1){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_REPEAT_EXCEPTION,"此项目已有该包路径！");
        }

    }
}
