/*
 * Creates and edits projects, and adds package paths and member links to them. Creating a project
 * makes two inserts: the project row, then a member link that marks the requesting user as its
 * creator. Project add and edit both first run validParam, which rejects a name or code held by a
 * different project. Package paths and extra members are inserted without duplicate checks, and a
 * member added this way is flagged as not the creator. Each insert or update that affects fewer
 * than one row throws a VirgoBusinessException.
 */
package com.zenronix.virgo.service.business.impl;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.dao.VirgoPackagePathMapper;
import com.zenronix.virgo.dao.VirgoProjectMapper;
import com.zenronix.virgo.dao.VirgoRelProjectUserMapper;
import com.zenronix.virgo.dao.po.VirgoPackagePathPO;
import com.zenronix.virgo.dao.po.VirgoProjectPO;
import com.zenronix.virgo.dao.po.VirgoRelProjectUserPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoDealPackagePathInfoBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDealPackagePathInfoBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoDealProjectInfoBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDealProjectInfoBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoRelProjectUserAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoRelProjectUserAddBusiRspBO;
import com.zenronix.virgo.service.business.VirgoDealProjectInfoBusiService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("virgoDealProjectInfoBusiService")
public class VirgoDealProjectInfoBusiServiceImpl implements VirgoDealProjectInfoBusiService {
    private static final Logger log = LoggerFactory.getLogger(VirgoDealProjectInfoBusiServiceImpl.class);
    @Autowired
    private VirgoProjectMapper virgoProjectMapper;
    @Autowired
    private VirgoRelProjectUserMapper virgoRelProjectUserMapper;
    @Autowired
    private VirgoPackagePathMapper virgoPackagePathMapper;

    @Override
    public VirgoDealProjectInfoBusiRspBO addProjectInfo(VirgoDealProjectInfoBusiReqBO reqBo) {
        // 检查参数重复情况
        this.validParam(reqBo);
        // Unlike the other methods, the response is built empty and given its success code and
        // description only after both inserts succeed.
        VirgoDealProjectInfoBusiRspBO busiRspBO = new VirgoDealProjectInfoBusiRspBO();
        // 1、插入项目信息
        VirgoProjectPO virgoProjectPO = new VirgoProjectPO();
        BeanUtils.copyProperties(reqBo, virgoProjectPO);
        // The timestamp comes from the application clock, not getDBDate, and the same Date object
        // fills both fields, so they are equal.
        Date nowTime = new Date();
        virgoProjectPO.setCreateTime(nowTime);
        virgoProjectPO.setUpdateTime(nowTime);
        // The creator's name from the request also becomes the update operator name.
        virgoProjectPO.setUpdateOperName(reqBo.getCreateOperName());
        virgoProjectPO.setStatus(VirgoDicValue.VIRGO_STATUS_VALID);
        int quantity = virgoProjectMapper.insert(virgoProjectPO);
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PROJECT_ADD_SERVICE_BUSI_EXCEPTION, "插入项目信息失败");
        }

        // 2、插入项目成员关系
        VirgoRelProjectUserPO virgoRelProjectUserPO = new VirgoRelProjectUserPO();
        // Copying from the project PO carries its shared properties, such as timestamps and
        // operator names, into the member link before the fields below override them.
        BeanUtils.copyProperties(virgoProjectPO, virgoRelProjectUserPO);
        virgoRelProjectUserPO.setUserId(reqBo.getUserId());
        virgoRelProjectUserPO.setUserName(reqBo.getCreateOperName());
        // The project id is read from the project PO after its insert, so the link refers to
        // whatever id that PO holds at this point.
        virgoRelProjectUserPO.setProjectId(virgoProjectPO.getProjectId());
        // This path alone sets the creator flag to yes; addRelProjectUserInfo always sets it to
        // no.
        virgoRelProjectUserPO.setCreaterFlag(VirgoDicValue.IS_PROJECT_CREATER_YES);
        quantity = virgoRelProjectUserMapper.insert(virgoRelProjectUserPO);
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PROJECT_ADD_SERVICE_BUSI_EXCEPTION, "插入项目成员关系失败");
        }
        busiRspBO.setRespCode(VirgoRspConstants.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc(VirgoRspConstants.RESP_DESC_SUCCESS);
        return busiRspBO;
    }

    @Override
    public VirgoDealProjectInfoBusiRspBO editProjectInfo(VirgoDealProjectInfoBusiReqBO reqBo) {
        // 重复校验
        this.validParam(reqBo);
        // Here the response is generated as a success before any work, and it is returned only
        // when the update affects at least one row.
        VirgoDealProjectInfoBusiRspBO busiRspBO = VirgoRspGenerate.getSuccessRspBo(VirgoDealProjectInfoBusiRspBO.class);
        // 更新项目信息
        VirgoProjectPO virgoProjectPO = new VirgoProjectPO();
        // A full request copy drives the update, including projectId, which updateById uses to
        // find the row.
        BeanUtils.copyProperties(reqBo, virgoProjectPO);
        // Edits take their update time from the database clock, while addProjectInfo uses the
        // application clock.
        virgoProjectPO.setUpdateTime(virgoProjectMapper.getDBDate());
        int quantity = virgoProjectMapper.updateById(virgoProjectPO);
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PROJECT_EDIT_SERVICE_BUSI_EXCEPTION, "插入数据失败!");
        }
        return busiRspBO;
    }

    @Override
    public VirgoDealPackagePathInfoBusiRspBO addPackagePathInfo(VirgoDealPackagePathInfoBusiReqBO reqBo) {
        // Package paths are inserted without any validation or duplicate check.
        VirgoDealPackagePathInfoBusiRspBO busiRspBO = VirgoRspGenerate.getSuccessRspBo(VirgoDealPackagePathInfoBusiRspBO.class);

        // reqBO 信息拷贝到 VirgoPackagePathPO
        VirgoPackagePathPO virgoPackagePathPO = new VirgoPackagePathPO();
        BeanUtils.copyProperties(reqBo, virgoPackagePathPO);
        virgoPackagePathPO.setCreateTime(virgoPackagePathMapper.getDBDate());
        virgoPackagePathPO.setUpdateTime(virgoPackagePathMapper.getDBDate());
        // The update operator name is copied from the creator name, as in the other inserts.
        virgoPackagePathPO.setUpdateOperName(reqBo.getCreateOperName());
        int quantity = virgoPackagePathMapper.insert(virgoPackagePathPO);
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PACKAGE_PATH_ADD_SERVICE_BUSI_EXCEPTION, "新增项目路径失败！");
        }
        return busiRspBO;
    }

    @Override
    public VirgoRelProjectUserAddBusiRspBO addRelProjectUserInfo(VirgoRelProjectUserAddBusiReqBO reqBo) {
        VirgoRelProjectUserAddBusiRspBO busiRspBO = VirgoRspGenerate.getSuccessRspBo(VirgoRelProjectUserAddBusiRspBO.class);
        VirgoRelProjectUserPO virgoRelProjectUserPO = new VirgoRelProjectUserPO();
        BeanUtils.copyProperties(reqBo, virgoRelProjectUserPO);
        // The request cannot make a member a creator, because the flag is set to no after the
        // property copy.
        virgoRelProjectUserPO.setCreaterFlag(VirgoDicValue.IS_PROJECT_CREATER_NO);
        virgoRelProjectUserPO.setCreateTime(virgoRelProjectUserMapper.getDBDate());
        virgoRelProjectUserPO.setUpdateTime(virgoRelProjectUserMapper.getDBDate());
        virgoRelProjectUserPO.setUpdateOperName(reqBo.getCreateOperName());
        int quantity = virgoRelProjectUserMapper.insert(virgoRelProjectUserPO);
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REL_PROJECT_USER_ADD_SERVICE_BUSI_EXCEPTION, "新增项目成员失败！");
        }
        return busiRspBO;
    }
    /**
     * Name and code are each checked alone; a match on another project throws code 1003, while the
     * edited project itself and a name or code not given pass.
     */
    private void validParam(VirgoDealProjectInfoBusiReqBO reqBo) {
        // 查询该项目名称是否也已存在
        VirgoProjectPO checkProjectNamePO = new VirgoProjectPO();
        checkProjectNamePO.setProjectName(reqBo.getProjectName());
        // The probe sets only the name, so the lookup is not limited by status, and a project in
        // any state can cause a clash.
        VirgoProjectPO virgoProjectPO = virgoProjectMapper.getModelBy(checkProjectNamePO);
        // Example: for an add, reqBo's projectId is usually null, so equals returns false and any
        // match throws; editing project 7 passes when the match is project 7 and throws when it is
        // project 9.
        if (reqBo.getProjectName() != null && virgoProjectPO != null && !virgoProjectPO.getProjectId().equals(reqBo.getProjectId())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_REPEAT_EXCEPTION, "项目名称重复！");
        }
        // 查询该项目编码是否也已存在
        VirgoProjectPO checkProjectCodePO = new VirgoProjectPO();
        checkProjectCodePO.setProjectCode(reqBo.getProjectCode());
        // The code check reuses the variable and runs only after the name check has passed, so a
        // clash on both reports only the name.
        virgoProjectPO = virgoProjectMapper.getModelBy(checkProjectCodePO);
        if (reqBo.getProjectCode() != null && virgoProjectPO != null && !virgoProjectPO.getProjectId().equals(reqBo.getProjectId())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_REPEAT_EXCEPTION, "项目编码重复！");
        }
    }
}
