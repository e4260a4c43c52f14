/*
 * Deletes a project package path, refusing when the id is blank, the path does not exist or files
 * in the same project still use that package path. validParam does all the checks first, then
 * deletePackagePath deletes with the request's properties and treats zero affected rows as a
 * failure, returning a success response otherwise.
 */
package com.zenronix.virgo.service.project.impl;

import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoFileMapper;
import com.zenronix.virgo.dao.VirgoPackagePathMapper;
import com.zenronix.virgo.dao.po.VirgoFilePO;
import com.zenronix.virgo.dao.po.VirgoPackagePathPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.project.bo.VirgoPackagePathDeleteReqBO;
import com.zenronix.virgo.model.project.bo.VirgoPackagePathDeleteRspBO;
import com.zenronix.virgo.service.project.VirgoPackagePathDeleteService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("virgoPackagePathDeleteService")
public class VirgoPackagePathDeleteServiceImpl implements VirgoPackagePathDeleteService {

    private static final Logger log = LoggerFactory.getLogger(VirgoPackagePathDeleteServiceImpl.class);
    @Autowired
    private VirgoPackagePathMapper virgoPackagePathMapper;
    @Autowired
    private VirgoFileMapper virgoFileMapper;

    @Override
    public VirgoPackagePathDeleteRspBO deletePackagePath(VirgoPackagePathDeleteReqBO reqBO) {

        validParam(reqBO);
        VirgoPackagePathDeleteRspBO rspBO = VirgoRspGenerate.getSuccessRspBo(VirgoPackagePathDeleteRspBO.class);

        VirgoPackagePathPO virgoPackagePathPO = new VirgoPackagePathPO();
        // The delete criteria are the request properties whose names match the path record, so
        // they include the path id that validParam required.
        BeanUtils.copyProperties(reqBO,virgoPackagePathPO);

        int quantity = virgoPackagePathMapper.deleteBy(virgoPackagePathPO);

        // Zero deleted rows, for instance when the row vanished after the checks, ends in an
        // exception rather than an error response.
        if (quantity < 1){
            throw new VirgoBusinessException(VirgoExceptionConstant.PACKAGE_PATH_DELETE_SERVICE_EXCEPTION,"项目路径删除失败！");
        }

        return rspBO;
    }

    private void validParam(VirgoPackagePathDeleteReqBO reqBO){
        // Spring's StringUtils.isEmpty(Object) is true for null or an empty string, so both forms
        // of a missing path id are rejected.
        if (StringUtils.isEmpty(reqBO.getPathId())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION,"路径Id为不能空！");
        }
        //通过路径Id查询该路径具体信息
        VirgoPackagePathPO packagePathIdPO = new VirgoPackagePathPO();
        // The lookup uses the same copied properties as the later delete, so any extra matching
        // field on the request narrows both.
        BeanUtils.copyProperties(reqBO,packagePathIdPO);

        VirgoPackagePathPO virgoPackagePathPO = virgoPackagePathMapper.getModelBy(packagePathIdPO);

        // For a non-string argument isEmpty is true only for null, so this rejects a path id with
        // no matching record.
        if (StringUtils.isEmpty(virgoPackagePathPO)){
            throw new VirgoBusinessException(VirgoExceptionConstant.PACKAGE_PATH_DELETE_SERVICE_EXCEPTION,"该路径Id没有对应的数据");
        }
        log.debug("根据路径Id查询出来的项目路径信息：{}",virgoPackagePathPO);
        //在通过该项目Id和包路径去查询出文件表是否有相同的项目Id且项目路径相同的数据，如果大于0，则提示不能删除
        VirgoFilePO virgoFilePO = new VirgoFilePO();
        virgoFilePO.setProjectId(virgoPackagePathPO.getProjectId());
        virgoFilePO.setPackagePath(virgoPackagePathPO.getPackagePath());

        // Counts files with the same project id and package path as the stored record, not as the
        // request, so the reference check follows what is actually in the database.
        int quantity = virgoFileMapper.getCheckBy(virgoFilePO);

        if (quantity >= 1){
            throw new VirgoBusinessException(VirgoExceptionConstant.PACKAGE_PATH_DELETE_SERVICE_EXCEPTION,"该包路径已有文件引用，无法删除！");
        }

    }
}
