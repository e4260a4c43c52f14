/*
 * Adds, soft-deletes and edits action records stored through VirgoActiveMapper. Add and edit first
 * go through validParam, which confirms the folder through VirgoFolderMapper and rejects a name
 * already used by a non-invalid action in that folder. Delete and edit load the record by id, and
 * a record in the referenced state is treated specially: it cannot be deleted, and editing it only
 * changes the remark. Deleting marks the row invalid and then writes a recycle entry through
 * VirgoRecycleMapper. Write counts below 1 throw VirgoBusinessException, while a refused delete
 * returns an error code inside the response.
 */
package com.zenronix.virgo.service.business.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.dao.VirgoActiveMapper;
import com.zenronix.virgo.dao.VirgoFolderMapper;
import com.zenronix.virgo.dao.VirgoRecycleMapper;
import com.zenronix.virgo.dao.po.VirgoActivePO;
import com.zenronix.virgo.dao.po.VirgoFolderPO;
import com.zenronix.virgo.dao.po.VirgoRecyclePO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoActiveAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoActiveAddBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoActiveDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoActiveDeleteBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoActiveEditBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoActiveEditBusiRspBO;
import com.zenronix.virgo.service.business.VirgoDealActiveInfoBusiService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("virgoDealActiveInfoBusiService")
public class VirgoDealActiveInfoBusiServiceImpl implements VirgoDealActiveInfoBusiService {

    @Autowired
    private VirgoActiveMapper virgoActiveMapper;
    @Autowired
    private VirgoFolderMapper virgoFolderMapper;
    @Autowired
    private VirgoRecycleMapper virgoRecycleMapper;

    @Override
    public VirgoActiveAddBusiRspBO addActiveInfo(VirgoActiveAddBusiReqBO busiReqBO) {

        // Passing 0L as the own id means every live row with this name and folder counts as a
        // duplicate, unless a stored action has id 0; a null here would fail at activeId.equals
        // inside validParam.
        validParam(busiReqBO.getActiveName(), busiReqBO.getFolderId(), 0L);

        // The response starts as success and is returned unchanged, because every failure below
        // leaves by exception.
        VirgoActiveAddBusiRspBO busiRspBO = VirgoRspGenerate.getSuccessRspBo(VirgoActiveAddBusiRspBO.class);
        VirgoActivePO virgoActivePO = new VirgoActivePO();
        // Same-named properties are copied first, so the fields set afterwards overwrite anything
        // the request carried; the operator names are only set when userName is non-empty,
        // otherwise whatever the copy left stays.
        BeanUtils.copyProperties(busiReqBO, virgoActivePO);
        if (!StringUtils.isEmpty(busiReqBO.getUserName())) {
            virgoActivePO.setCreateOperName(busiReqBO.getUserName());
            virgoActivePO.setUpdateOperName(busiReqBO.getUserName());
        }
        // The key comes from the Sequence generator and is set after the copy, so a
        // request-supplied activeId is ignored.
        Long activeId = Sequence.getInstance().nextId();
        virgoActivePO.setActiveId(activeId);
        // Two separate getDBDate calls fill create and update time, each read from the database
        // clock rather than the JVM.
        virgoActivePO.setCreateTime(virgoActiveMapper.getDBDate());
        virgoActivePO.setUpdateTime(virgoActiveMapper.getDBDate());
        // New actions always start valid, whatever state the request carried.
        virgoActivePO.setActiveState(VirgoDicValue.VIRGO_STATUS_VALID);
        int quantity = virgoActiveMapper.insert(virgoActivePO);
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.ACTIVE_ADD_SERVICE_BUSI_EXCEPTION, "动作新增失败！");
        }
        return busiRspBO;
    }

    @Override
    public VirgoActiveDeleteBusiRspBO deleteActiveInfo(VirgoActiveDeleteBusiReqBO busiReqBO) {
        VirgoActiveDeleteBusiRspBO busiRspBO = VirgoRspGenerate.getSuccessRspBo(VirgoActiveDeleteBusiRspBO.class);
        VirgoActivePO checkActivePO = new VirgoActivePO();
        checkActivePO.setActiveId(busiReqBO.getActiveId());
        // Lookup is by id only; StringUtils.isEmpty on an object is true for null, so a missing
        // row ends here.
        VirgoActivePO getActivePO = virgoActiveMapper.getModelBy(checkActivePO);
        if(StringUtils.isEmpty(getActivePO)){
            throw new VirgoBusinessException("6211", "该动作Id没有对应的信息，请检查入参传值！");
        }
        // A referenced action is not deleted and nothing is thrown, so callers must inspect
        // respCode to see the refusal.
        if(VirgoDicValue.VIRGO_STATUS_REFERENCED.equals(getActivePO.getActiveState())){
            busiRspBO.setRespCode(VirgoRspConstants.RESP_CODE_ERROR);
            busiRspBO.setRespDesc("失败，该动作已被引用，无法删除");
            return busiRspBO;
        }else {
            // The row is kept and only flagged invalid, which is why validParam ignores invalid
            // rows when checking names.
            int quantity = virgoActiveMapper.updateInvalid(busiReqBO.getActiveId());
            if (quantity < 1) {
                throw new VirgoBusinessException(VirgoExceptionConstant.ACTIVE_DELETE_SERVICE_BUSI_EXCEPTION, "删除动作失败!");
            }
            // The recycle entry points back through relId to the action and keeps its name, folder
            // path and project.
            VirgoRecyclePO recyclePO = new VirgoRecyclePO();
            recyclePO.setRecycleId(Sequence.getInstance().nextId());
            recyclePO.setRelId(getActivePO.getActiveId());
            recyclePO.setRecycleName(getActivePO.getActiveName());
            recyclePO.setRecycleType(VirgoDicValue.VIRGO_RECYCLE_TYPE_ACTIVE_FILE);
            recyclePO.setRecyclePath(getActivePO.getFolderPath());
            recyclePO.setRecycleState(VirgoDicValue.VIRGO_RECYCLE_STATUS_VALID);
            recyclePO.setRecycleTime(virgoActiveMapper.getDBDate());
            recyclePO.setProjectId(getActivePO.getProjectId());
            recyclePO.setOperateName(busiReqBO.getUserName());
            // This runs after the invalidation, so a failure here throws with the action already
            // marked invalid by this method.
            if (virgoRecycleMapper.insert(recyclePO) < 1) {
                throw new VirgoBusinessException(VirgoExceptionConstant.ACTIVE_DELETE_SERVICE_BUSI_EXCEPTION, "动作加入回收站失败!");
            }
            return busiRspBO;
        }
    }

    @Override
    public VirgoActiveEditBusiRspBO editActiveInfo(VirgoActiveEditBusiReqBO busiReqBO) {

        // Passing the action's own id lets the row being edited keep its name: editing id 5 named
        // "A" in folder 3, where row 5 is the only live match, does not throw.
        validParam(busiReqBO.getActiveName(),busiReqBO.getFolderId(),busiReqBO.getActiveId());

        VirgoActiveEditBusiRspBO busiRspBO = VirgoRspGenerate.getSuccessRspBo(VirgoActiveEditBusiRspBO.class);
        // virgoActivePO is the update payload, while checkActivePO only serves as the lookup key.
        VirgoActivePO virgoActivePO = new VirgoActivePO();
        VirgoActivePO checkActivePO = new VirgoActivePO();
        checkActivePO.setActiveId(busiReqBO.getActiveId());
        VirgoActivePO getActivePO = virgoActiveMapper.getModelBy(checkActivePO);
        if(StringUtils.isEmpty(getActivePO)){
            throw new VirgoBusinessException(VirgoExceptionConstant.ACTIVE_EDIT_SERVICE_BUSI_EXCEPTION, "该动作Id没有对应的信息，请检查入参传值！");
        }
        // The name check above has already run, so a referenced action whose new name clashes is
        // still rejected, even though the name is not written.
        if(VirgoDicValue.VIRGO_STATUS_REFERENCED.equals(getActivePO.getActiveState())){
            // Only the description changes; respCode stays success.
            busiRspBO.setRespDesc("成功，该动作已被引用，所以只能修改该动作的备注");
            virgoActivePO.setRemark(busiReqBO.getRemark());
            virgoActivePO.setActiveId(busiReqBO.getActiveId());
        }else{
            // For unreferenced actions every same-named request property is copied, including the
            // activeId that updateById uses.
            BeanUtils.copyProperties(busiReqBO, virgoActivePO);
        }

        // Unlike add, the updater name is set even when userName is null or empty.
        virgoActivePO.setUpdateOperName(busiReqBO.getUserName());
        virgoActivePO.setUpdateTime(virgoActiveMapper.getDBDate());
        int quantity = virgoActiveMapper.updateById(virgoActivePO);
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.ACTIVE_EDIT_SERVICE_BUSI_EXCEPTION, "编辑动作失败");
        }
        return busiRspBO;

    }

    /**
     * 校验文件夹是否有效，以及同一文件夹下动作名称是否与其他动作重复
     */
    private void validParam(String activeName, Long folderId, Long activeId) {
        VirgoFolderPO virgoFolderPO = new VirgoFolderPO();
        virgoFolderPO.setFolderId(folderId);
        // A count below 1 for this folder id is taken as no valid folder.
        int quantity = virgoFolderMapper.getCheckBy(virgoFolderPO);
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.EMPTY_FOREIGN_KEY_EXCEPTION, "该文件夹Id无对应有效信息！");
        }
        VirgoActivePO checkActive = new VirgoActivePO();
        checkActive.setActiveName(activeName);
        checkActive.setFolderId(folderId);
        // Invalidated actions do not block reuse of a name. Every row with this name and folder is
        // checked, since a deleted action and its live successor can share the name.
        for (VirgoActivePO virgoActivePO : virgoActiveMapper.getList(checkActive)) {
            if (!VirgoDicValue.VIRGO_STATUS_INVALID.equals(virgoActivePO.getActiveState())) {
                // For example, adding "Foo" to folder 7 while row 9 "Foo" is valid compares 0L
                // with 9 and throws; if row 9 is invalid, the check above skips it.
                if (!activeId.equals(virgoActivePO.getActiveId())) {
                    throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_REPEAT_EXCEPTION, "参数名称重复！");
                }
            }
        }
    }
}
