/*
 * Adds, renames and soft-deletes folders. Add and rename keep folder names unique among valid
 * folders. A name clash returns an error code in the response, while a write that affects no row
 * throws a business exception. Timestamps come from the database clock. Deletion sets the folder's
 * state to invalid and then writes a recycle-bin entry built from the stored row.
 */
package com.zenronix.virgo.service.business.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.dao.VirgoFolderMapper;
import com.zenronix.virgo.dao.VirgoRecycleMapper;
import com.zenronix.virgo.dao.VirgoUserMapper;
import com.zenronix.virgo.dao.po.VirgoFolderPO;
import com.zenronix.virgo.dao.po.VirgoRecyclePO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoFolderAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFolderAddBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoFolderDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFolderDeleteBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoFolderUpdateBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFolderUpdateBusiRspBO;
import com.zenronix.virgo.service.business.VirgoDealFolderBusiService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 文件夹操作相关实现类
 */
@Service("virgoDealFolderBusiService")
public class VirgoDealFolderBusiServiceImpl implements VirgoDealFolderBusiService {


    private VirgoFolderMapper virgoFolderMapper;
    private VirgoUserMapper virgoUserMapper;
    private VirgoRecycleMapper virgoRecycleMapper;

    public VirgoDealFolderBusiServiceImpl(VirgoFolderMapper virgoFolderMapper,
                                          VirgoUserMapper virgoUserMapper, VirgoRecycleMapper virgoRecycleMapper) {
        this.virgoFolderMapper = virgoFolderMapper;
        this.virgoUserMapper = virgoUserMapper;
        this.virgoRecycleMapper = virgoRecycleMapper;
    }

    @Override
    public VirgoFolderAddBusiRspBO addFolder(VirgoFolderAddBusiReqBO reqBO) {
        VirgoFolderAddBusiRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoFolderAddBusiRspBO.class);
        VirgoFolderPO folderPO=new VirgoFolderPO();
        folderPO.setFolderName(reqBO.getFolderName());
        folderPO.setFolderState(VirgoDicValue.VIRGO_STATUS_VALID);
        // The name check only considers folders in the valid state and no other field, so a name
        // already used by a soft-deleted folder can be taken again.
        List<VirgoFolderPO> validatePOS = virgoFolderMapper.getList(folderPO);
        if(!CollectionUtils.isEmpty(validatePOS)){
            retBO.setRespCode(VirgoRspConstants.FOLDER_ADD_BUSI_SERVICE_ERROR);
            retBO.setRespDesc("文件夹名称已存在");
            return retBO;
        }
        // The request is copied onto the same object after the check, and the id and creation time
        // are set afterwards so the request cannot override them.
        BeanUtils.copyProperties(reqBO,folderPO);
        folderPO.setFolderId(Sequence.getInstance().nextId());
        folderPO.setCreateTime(virgoUserMapper.getDBDate());
        int result=virgoFolderMapper.insert(folderPO);
        if(result<1){
            throw new VirgoBusinessException(VirgoExceptionConstant.FOLDER_ADD_SERVICE_BUSI_EXCEPTION,"返回值小于1");
        }
        return retBO;
    }

    @Override
    public VirgoFolderUpdateBusiRspBO updateFolder(VirgoFolderUpdateBusiReqBO reqBO) {
        VirgoFolderUpdateBusiRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoFolderUpdateBusiRspBO.class);
        VirgoFolderPO folderPO=new VirgoFolderPO();
        folderPO.setFolderName(reqBO.getFolderName());
        folderPO.setFolderState(VirgoDicValue.VIRGO_STATUS_VALID);
        // Only the first matching row is compared. If that row is the folder being renamed, the
        // update goes ahead; if it is another folder, 2005 is returned.
        List<VirgoFolderPO> validatePOS = virgoFolderMapper.getList(folderPO);
        if(!CollectionUtils.isEmpty(validatePOS)){
            VirgoFolderPO validatePO=validatePOS.get(0);
            if(!validatePO.getFolderId().equals(reqBO.getFolderId())){
                retBO.setRespCode("2005");
                retBO.setRespDesc("文件夹名称已存在");
                return retBO;
            }
        }
        BeanUtils.copyProperties(reqBO,folderPO);
        folderPO.setUpdateTime(virgoUserMapper.getDBDate());
        VirgoFolderPO wherePO=new VirgoFolderPO();
        wherePO.setFolderId(reqBO.getFolderId());
        // The where row holds only the folder id, so exactly that folder is changed. A count below
        // 1, for example for an unknown id, throws.
        int result=virgoFolderMapper.updateBy(folderPO,wherePO);
        if(result<1){
            throw new VirgoBusinessException(VirgoExceptionConstant.FOLDER_UPDATE_SERVICE_BUSI_EXCEPTION,"返回值小于1");
        }
        return retBO;
    }

    @Override
    public VirgoFolderDeleteBusiRspBO deleteFolder(VirgoFolderDeleteBusiReqBO reqBO) {
        VirgoFolderPO folderPO=new VirgoFolderPO();
        folderPO.setFolderState(VirgoDicValue.VIRGO_STATUS_INVALID);
        folderPO.setUpdateOperName(reqBO.getUserName());
        folderPO.setUpdateTime(virgoUserMapper.getDBDate());
        VirgoFolderPO conditionPO=new VirgoFolderPO();
        conditionPO.setFolderId(reqBO.getFolderId());
        // There is no lookup before the update, so a missing folder shows up as a zero row count
        // and an exception.
        int result=virgoFolderMapper.updateBy(folderPO,conditionPO);
        if(result<1){
            throw new VirgoBusinessException(VirgoExceptionConstant.FOLDER_DELETE_SERVICE_BUSI_EXCEPTION,"返回值小于1");
        }
        //添加回收站
        folderPO=virgoFolderMapper.getModelBy(conditionPO);
        VirgoRecyclePO recyclePO=new VirgoRecyclePO();
        recyclePO.setRecycleId(Sequence.getInstance().nextId());
        recyclePO.setRelId(folderPO.getFolderId());
        recyclePO.setRecycleName(folderPO.getFolderName());
        recyclePO.setRecycleType(folderPO.getFolderType());
        // `String.valueOf` turns a missing parent id into the text "null" rather than a null
        // value.
        recyclePO.setRecyclePath(String.valueOf(folderPO.getParentFolderId()));
        recyclePO.setRecycleState(VirgoDicValue.VIRGO_RECYCLE_STATUS_VALID);
        recyclePO.setRecycleTime(folderPO.getUpdateTime());
        recyclePO.setProjectId(folderPO.getProjectId());
        recyclePO.setOperateName(reqBO.getUserName());
        // A failed recycle insert throws after the folder has already been marked invalid.
        if(virgoRecycleMapper.insert(recyclePO)<1){
            throw new VirgoBusinessException(VirgoExceptionConstant.FOLDER_DELETE_SERVICE_BUSI_EXCEPTION,"加入回收站返回值小于1");
        }
        return VirgoRspGenerate.getSuccessRspBo(VirgoFolderDeleteBusiRspBO.class);
    }
}
