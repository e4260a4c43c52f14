/*
 * Handles two recycle-bin operations on a recycle record looked up by its id: permanent deletion
 * and restoration. Deletion is allowed only while the record is in the valid recycle state, and it
 * works through updateDelete on the recycle mapper. Restoration first sets the recycle record
 * back, then reactivates the item according to its recycle type. That item is a folder with its
 * unrecycled subfolders, files and actions, or a single file, action or field. Except for fields,
 * it then walks up the parent chain with restoreFolder, reactivating invalid folders until the
 * next parent is a top folder.
 */
package com.zenronix.virgo.service.business.impl;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoActiveMapper;
import com.zenronix.virgo.dao.VirgoFieldMapper;
import com.zenronix.virgo.dao.VirgoFileMapper;
import com.zenronix.virgo.dao.VirgoFolderMapper;
import com.zenronix.virgo.dao.VirgoRecycleMapper;
import com.zenronix.virgo.dao.po.VirgoActivePO;
import com.zenronix.virgo.dao.po.VirgoFieldPO;
import com.zenronix.virgo.dao.po.VirgoFilePO;
import com.zenronix.virgo.dao.po.VirgoFolderPO;
import com.zenronix.virgo.dao.po.VirgoRecyclePO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoRecycleDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoRecycleDeleteBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoRecycleRestoreBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoRecycleRestoreBusiRspBO;
import com.zenronix.virgo.service.business.VirgoDealRecycleInfoBusiService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service("virgoDealRecycleInfoBusiService")
public class VirgoDealRecycleInfoBusiServiceImpl implements VirgoDealRecycleInfoBusiService {

    private static final Logger log = LoggerFactory.getLogger(VirgoDealRecycleInfoBusiServiceImpl.class);

    @Autowired
    private VirgoRecycleMapper virgoRecycleMapper;

    @Autowired
    private VirgoFolderMapper virgoFolderMapper;

    @Autowired
    private VirgoFileMapper virgoFileMapper;

    @Autowired
    private VirgoActiveMapper virgoActiveMapper;

    @Autowired
    private VirgoFieldMapper virgoFieldMapper;

    /**
     * Succeeds only when the record exists, its state is VIRGO_RECYCLE_STATUS_VALID and
     * updateDelete changes at least one row. Each failure throws a VirgoBusinessException with the
     * same code, so the success response built first is returned only when all three hold.
     */
    @Override
    public VirgoRecycleDeleteBusiRspBO deleteRecycle(VirgoRecycleDeleteBusiReqBO busiReqBO) {
        VirgoRecycleDeleteBusiRspBO rspBO = VirgoRspGenerate.getSuccessRspBo(VirgoRecycleDeleteBusiRspBO.class);
        VirgoRecyclePO virgoRecyclePO = new VirgoRecyclePO();
        virgoRecyclePO.setRecycleId(busiReqBO.getRecycleId());
        VirgoRecyclePO checkStatusRecyclePO = virgoRecycleMapper.getModelBy(virgoRecyclePO);
        // StringUtils.isEmpty on an object is true for null or an empty string, so here it serves
        // as the not-found check.
        if(StringUtils.isEmpty(checkStatusRecyclePO)){
            throw new VirgoBusinessException(VirgoExceptionConstant.RECYCLE_DELETE_SERVICE_BUSI_EXCEPTION, "该回收记录Id无对应记录信息！");
        }
        // Any state other than valid is refused, so updateDelete is reached only for records whose
        // state is still valid.
        if(!VirgoDicValue.VIRGO_RECYCLE_STATUS_VALID.equals(checkStatusRecyclePO.getRecycleState())){
            throw new VirgoBusinessException(VirgoExceptionConstant.RECYCLE_DELETE_SERVICE_BUSI_EXCEPTION, "无法对非有效回收状态的文件执行彻底删除功能！");
        }
        int quantity = virgoRecycleMapper.updateDelete(busiReqBO.getRecycleId());
        if(quantity<1){
            throw new VirgoBusinessException(VirgoExceptionConstant.RECYCLE_DELETE_SERVICE_BUSI_EXCEPTION, "彻底删除文件失败！");
        }
        return rspBO;
    }

    /**
     * The recycle record is restored before the item it points to, and the item is found through
     * relId, whose meaning depends on recycleType. A later failure throws after that first update
     * has already been issued.
     */
    @Override
    public VirgoRecycleRestoreBusiRspBO restoreRecycle(VirgoRecycleRestoreBusiReqBO busiReqBO) {
        VirgoRecycleRestoreBusiRspBO busiRspBO = VirgoRspGenerate.getSuccessRspBo(VirgoRecycleRestoreBusiRspBO.class);
        VirgoRecyclePO getModelRecyclePO = new VirgoRecyclePO();
        getModelRecyclePO.setRecycleId(busiReqBO.getRecycleId());
        VirgoRecyclePO virgoRecyclePO = virgoRecycleMapper.getModelBy(getModelRecyclePO);
        if(StringUtils.isEmpty(virgoRecyclePO)){
            throw new VirgoBusinessException(VirgoExceptionConstant.RECYCLE_RESTORE_SERVICE_BUSI_EXCEPTION, "该回收记录Id无对应记录信息！");
        }
        // Without a type there is no way to tell whether relId names a folder, file, action or
        // field.
        if(StringUtils.isEmpty(virgoRecyclePO.getRecycleType())){
            throw new VirgoBusinessException(VirgoExceptionConstant.RECYCLE_RESTORE_SERVICE_BUSI_EXCEPTION, "该文件无对应回收类型，无法回收！");
        }
        int quantity = 0;
        // Starts at -1 and is replaced by the folder, file or action branch with the folder where
        // the ancestor walk begins; field restores return before it is used.
        Long folderId = -1L;
        // Must change at least one row; otherwise nothing else is restored.
        quantity = virgoRecycleMapper.updateRestore(virgoRecyclePO.getRecycleId());
        if(quantity < 1){
            throw new VirgoBusinessException(VirgoExceptionConstant.RECYCLE_RESTORE_SERVICE_BUSI_EXCEPTION, "从回收站中恢复失败");
        }
        // These five recycle types reuse the folder type codes, which is also how
        // downRestoreFolder matches recycle records against a subfolder's folderType.
        if(VirgoDicValue.VIRGO_FOLDER_TYPE_GENERAL.equals(virgoRecyclePO.getRecycleType()) ||
                VirgoDicValue.VIRGO_FOLDER_TYPE_VARIABLE.equals(virgoRecyclePO.getRecycleType()) ||
                VirgoDicValue.VIRGO_FOLDER_TYPE_CONSTANT.equals(virgoRecyclePO.getRecycleType()) ||
                VirgoDicValue.VIRGO_FOLDER_TYPE_ACTIVE.equals(virgoRecyclePO.getRecycleType()) ||
                VirgoDicValue.VIRGO_FOLDER_TYPE_PARAMETER.equals(virgoRecyclePO.getRecycleType())){
            folderId = virgoRecyclePO.getRelId();
            List<Long> folderIdList = new ArrayList<Long>();
            // Fills folderIdList with the reactivated descendants that are neither top nor general
            // folders.
            downRestoreFolder(folderId,folderIdList);
            log.info("查询出来的文件夹ID：{}", folderIdList);
            // The recycled folder's own files and actions are restored along with those of its
            // qualifying descendants.
            folderIdList.add(folderId);
            // Files are handled before actions, and each call throws on the first row whose update
            // changes nothing.
            downRestoreFile(folderIdList);
            downRestoreActive(folderIdList);
        }
        // For these three types relId is a file id; the file must exist and be reactivated, and
        // its folder becomes the start of the ancestor walk.
        if(VirgoDicValue.VIRGO_RECYCLE_TYPE_VARIABLE_FILE.equals(virgoRecyclePO.getRecycleType()) ||
               VirgoDicValue.VIRGO_RECYCLE_TYPE_CONSTANT_FILE.equals(virgoRecyclePO.getRecycleType()) ||
               VirgoDicValue.VIRGO_RECYCLE_TYPE_RULE_FILE.equals(virgoRecyclePO.getRecycleType())){
            VirgoFilePO virgoFileReq = new VirgoFilePO();
            virgoFileReq.setFileId(virgoRecyclePO.getRelId());
            VirgoFilePO virgoFilePO = virgoFileMapper.getModelBy(virgoFileReq);
            if(StringUtils.isEmpty(virgoFilePO)){
                throw new VirgoBusinessException(VirgoExceptionConstant.RECYCLE_RESTORE_SERVICE_BUSI_EXCEPTION, "从文件所在库中获取文件信息失败");
            }
            quantity = virgoFileMapper.updateValid(virgoFilePO.getFileId());
            if(quantity < 1){
                throw new VirgoBusinessException(VirgoExceptionConstant.RECYCLE_RESTORE_SERVICE_BUSI_EXCEPTION, "从文件所在库中恢复文件失败");
            }
            folderId = virgoFilePO.getFolderId();
        }
        // Same steps as the file branch, using the action table and the action's folder.
        if(VirgoDicValue.VIRGO_RECYCLE_TYPE_ACTIVE_FILE.equals(virgoRecyclePO.getRecycleType())){
            VirgoActivePO virgoActiveReq = new VirgoActivePO();
            virgoActiveReq.setActiveId(virgoRecyclePO.getRelId());
            VirgoActivePO virgoActivePO = virgoActiveMapper.getModelBy(virgoActiveReq);
            if(StringUtils.isEmpty(virgoActivePO)){
                throw new VirgoBusinessException(VirgoExceptionConstant.RECYCLE_RESTORE_SERVICE_BUSI_EXCEPTION, "从动作所在库中获取动作信息失败");
            }
            quantity =virgoActiveMapper.updateValid(virgoActivePO.getActiveId());
            if(quantity < 1){
                throw new VirgoBusinessException(VirgoExceptionConstant.RECYCLE_RESTORE_SERVICE_BUSI_EXCEPTION, "从动作所在库中恢复动作失败");
            }
            folderId = virgoActivePO.getFolderId();
        }
        // Field recycles reactivate the field row; a field hangs under its file, not a folder.
        if(VirgoDicValue.VIRGO_RECYCLE_TYPE_FIELD.equals(virgoRecyclePO.getRecycleType())){
            // validFieldPO carries only the valid state and whereFieldPO only the field id taken
            // from relId.
            VirgoFieldPO validFieldPO = new VirgoFieldPO();
            validFieldPO.setFieldState(VirgoDicValue.VIRGO_STATUS_VALID);
            VirgoFieldPO whereFieldPO = new VirgoFieldPO();
            whereFieldPO.setFieldId(virgoRecyclePO.getRelId());
            if(virgoFieldMapper.updateBy(validFieldPO, whereFieldPO) < 1){
                throw new VirgoBusinessException(VirgoExceptionConstant.RECYCLE_RESTORE_SERVICE_BUSI_EXCEPTION, "从字段所在文件中恢复字段失败");
            }
            // Returns before the ancestor walk, so folders above the field's file are left as they
            // are.
            return busiRspBO;
        }
        // restoreFolder reactivates the given folder if it is invalid and returns its parent; the
        // loop climbs while that parent is not a top folder, so the top folder is never passed in.
        // Example: a file in C, under B, under top folder A: C is reactivated and B returned, then
        // B is reactivated and A returned, and the loop stops.
        VirgoFolderPO virgoFolderPO = restoreFolder(folderId);
        while(!VirgoDicValue.VIRGO_FOLDER_TYPE_TOP.equals(virgoFolderPO.getFolderType())){
            virgoFolderPO = restoreFolder(virgoFolderPO.getFolderId());
        }
        return busiRspBO;
    }

    /**
     * Depth-first walk over the children of downFolderId. A child that has its own valid recycle
     * record of its own type is skipped together with its whole subtree. Any other child is
     * reactivated (the update must change a row) and then descended into. Only non-top,
     * non-general children are appended, so files and actions in general folders found here are
     * not restored later, though their subfolders still are.
     */
    private void downRestoreFolder(Long downFolderId,List<Long> folderIdList) {
        VirgoFolderPO virgoFolderDownPO = new VirgoFolderPO();
        virgoFolderDownPO.setParentFolderId(downFolderId);
        List<VirgoFolderPO> childrenfolderList = virgoFolderMapper.getList(virgoFolderDownPO);
        // A folder with no children ends this branch of the recursion.
        if (!CollectionUtils.isEmpty(childrenfolderList)) {
            for (VirgoFolderPO childfolderPO : childrenfolderList) {
                VirgoRecyclePO checkFolderRecycle = new VirgoRecyclePO();
                checkFolderRecycle.setRelId(childfolderPO.getFolderId());
                checkFolderRecycle.setRecycleType(childfolderPO.getFolderType());
                checkFolderRecycle.setRecycleState(VirgoDicValue.VIRGO_RECYCLE_STATUS_VALID);
                if (virgoRecycleMapper.getCheckBy(checkFolderRecycle) < 1) {
                    int  quantity =virgoFolderMapper.updateValid(childfolderPO.getFolderId());
                    if(quantity < 1){
                        throw new VirgoBusinessException(VirgoExceptionConstant.RECYCLE_RESTORE_SERVICE_BUSI_EXCEPTION, "从文件夹所在库中恢复失败");
                    }
                    if(!VirgoDicValue.VIRGO_FOLDER_TYPE_TOP.equals(childfolderPO.getFolderType())&&
                            !VirgoDicValue.VIRGO_FOLDER_TYPE_GENERAL.equals(childfolderPO.getFolderType())){
                        folderIdList.add(childfolderPO.getFolderId());
                    }
                    downRestoreFolder(childfolderPO.getFolderId(),folderIdList);
                }
            }
        }
    }

    /**
     * Reactivates every file in each folder unless any recycle record references it, whatever
     * that record's state.
     */
    public void downRestoreFile(List<Long> folderIdList) {
        // An empty list does nothing; the first file update that changes no row throws and stops
        // the loop.
        for (Long folderId : folderIdList){
            VirgoFilePO checkFolderIdFilePO = new VirgoFilePO();
            checkFolderIdFilePO.setFolderId(folderId);
            for (VirgoFilePO virgoFilePO : virgoFileMapper.getList(checkFolderIdFilePO)) {
                VirgoRecyclePO checkFileRecyclePO = new VirgoRecyclePO();
                checkFileRecyclePO.setRelId(virgoFilePO.getFileId());
                if(virgoRecycleMapper.getCheckBy(checkFileRecyclePO)<1){
                    int  quantity = virgoFileMapper.updateValid(virgoFilePO.getFileId());
                    if(quantity < 1){
                        throw new VirgoBusinessException(VirgoExceptionConstant.RECYCLE_RESTORE_SERVICE_BUSI_EXCEPTION, "从文件所在库中恢复失败");
                    }
                }
            }
        }
    }

    /**
     * Mirrors downRestoreFile for actions: each action in the listed folders is reactivated unless
     * some recycle record has its id as relId, whatever that record's type or state.
     */
    public void downRestoreActive(List<Long> folderIdList) {
        for (Long folderId : folderIdList){
            VirgoActivePO checkFolderIdActicePO = new VirgoActivePO();
            checkFolderIdActicePO.setFolderId(folderId);
            for (VirgoActivePO virgoActivePO : virgoActiveMapper.getList(checkFolderIdActicePO)) {
                VirgoRecyclePO checkActiceRecyclePO = new VirgoRecyclePO();
                checkActiceRecyclePO.setRelId(virgoActivePO.getActiveId());
                if(virgoRecycleMapper.getCheckBy(checkActiceRecyclePO)<1){
                    int  quantity = virgoActiveMapper.updateValid(virgoActivePO.getActiveId());
                    if(quantity < 1){
                        throw new VirgoBusinessException(VirgoExceptionConstant.RECYCLE_RESTORE_SERVICE_BUSI_EXCEPTION, "从动作所在库中恢复失败");
                    }
                }
            }
        }
    }

    /**
     * Reactivates folderId only when its state is invalid, so a valid folder gets no update, then
     * loads and returns the parent, throwing if it cannot be found. The caller decides when to
     * stop from the returned parent's type.
     */
    public VirgoFolderPO restoreFolder(Long folderId) {
        VirgoFolderPO virgoFolderReq = new VirgoFolderPO();
        virgoFolderReq.setFolderId(folderId);
        VirgoFolderPO virgoFolderPO = virgoFolderMapper.getModelBy(virgoFolderReq);
        if(VirgoDicValue.VIRGO_STATUS_INVALID.equals(virgoFolderPO.getFolderState())){
            int quantity = virgoFolderMapper.updateValid(virgoFolderPO.getFolderId());
            if(quantity < 1){
                throw new VirgoBusinessException(VirgoExceptionConstant.RECYCLE_RESTORE_SERVICE_BUSI_EXCEPTION, "从文件夹所在库中恢复失败");
            }
        }
        VirgoFolderPO parentFolderReqPO = new VirgoFolderPO();
        parentFolderReqPO.setFolderId(virgoFolderPO.getParentFolderId());
        VirgoFolderPO parentFolderRspPO = virgoFolderMapper.getModelBy(parentFolderReqPO);
        if(StringUtils.isEmpty(parentFolderRspPO)){
            throw new VirgoBusinessException(VirgoExceptionConstant.RECYCLE_RESTORE_SERVICE_BUSI_EXCEPTION, "获取父文件夹失败");
        }
        return parentFolderRspPO;
    }
}
