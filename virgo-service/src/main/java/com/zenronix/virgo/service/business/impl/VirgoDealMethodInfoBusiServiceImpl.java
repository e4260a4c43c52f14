/*
 * Adds, edits and soft-deletes method records that belong to an activity, with each write checked
 * against the single row count the mapper reports. Add and edit first run validParam, which
 * requires the activity to exist and the method name to be unused by any live method of that
 * activity. Edit and delete load the stored row by id before changing it. A row in the referenced
 * state cannot be deleted, and only its remark can be edited. Every failure is raised as a
 * VirgoBusinessException.
 */
package com.zenronix.virgo.service.business.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoActiveMapper;
import com.zenronix.virgo.dao.VirgoMethodMapper;
import com.zenronix.virgo.dao.po.VirgoActivePO;
import com.zenronix.virgo.dao.po.VirgoMethodPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoMethodAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoMethodAddBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoMethodDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoMethodDeleteBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoMethodEditBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoMethodEditBusiRspBO;
import com.zenronix.virgo.service.business.VirgoDealMethodInfoBusiService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("virgoDealMethodInfoBusiService")
public class VirgoDealMethodInfoBusiServiceImpl implements VirgoDealMethodInfoBusiService {
    @Autowired
    private VirgoMethodMapper virgoMethodMapper;
    /**
     * Used only by validParam, to confirm that the activity id points to an existing activity.
     */
    @Autowired
    private VirgoActiveMapper virgoActiveMapper;

    @Override
    public VirgoMethodAddBusiRspBO addMehtodInfo(VirgoMethodAddBusiReqBO busiReqBO) {
        // Passing 0L as the own id means that any live same-named method under this activity whose
        // id is not 0 counts as a clash.
        this.validParam(busiReqBO.getMethodName(), busiReqBO.getActiveId(), 0L);
        VirgoMethodAddBusiRspBO busiRspBO = VirgoRspGenerate.getSuccessRspBo(VirgoMethodAddBusiRspBO.class);
        VirgoMethodPO virgoMethodPO = new VirgoMethodPO();
        // Request fields are copied first, so the audit fields, state and id set below override
        // anything the copy brought in.
        BeanUtils.copyProperties(busiReqBO, virgoMethodPO);
        // The operator names are set only for a non-empty user name; otherwise they keep whatever
        // the property copy left.
        if (!StringUtils.isEmpty(busiReqBO.getUserName())) {
            virgoMethodPO.setCreateOperName(busiReqBO.getUserName());
            virgoMethodPO.setUpdateOperName(busiReqBO.getUserName());
        }
        // getDBDate is called separately for each timestamp, so the two values come from two
        // queries and need not be identical.
        virgoMethodPO.setCreateTime(virgoMethodMapper.getDBDate());
        virgoMethodPO.setUpdateTime(virgoMethodMapper.getDBDate());
        virgoMethodPO.setMethodState(VirgoDicValue.VIRGO_STATUS_VALID);

        // 将生成的id传入VirgoMethodPO中
        Long methodId = Sequence.getInstance().nextId();
        // The generated id is set after the copy, so an id carried in the request never reaches
        // the insert.
        virgoMethodPO.setMethodId(methodId);
        int quantity = virgoMethodMapper.insert(virgoMethodPO);
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.METHOD_ADD_SERVICE_BUSI_EXCEPTION, "新增方法失败！");
        }
        return busiRspBO;
    }

    @Override
    public VirgoMethodDeleteBusiRspBO deleteMethodInfo(VirgoMethodDeleteBusiReqBO busiReqBO) {
        VirgoMethodDeleteBusiRspBO busiRspBO = VirgoRspGenerate.getSuccessRspBo(VirgoMethodDeleteBusiRspBO.class);
        VirgoMethodPO deleteMethodPO = new VirgoMethodPO();
        deleteMethodPO.setMethodId(busiReqBO.getMethodId());
        // The probe sets only methodId, so the lookup matches on id alone.
        VirgoMethodPO virgoMethodPO = virgoMethodMapper.getModelBy(deleteMethodPO);
        // Spring's StringUtils.isEmpty(Object) is true for null, so for a PO this acts as a
        // not-found check.
        if (StringUtils.isEmpty(virgoMethodPO)) {
            throw new VirgoBusinessException(VirgoExceptionConstant.METHOD_DELETE_SERVICE_BUSI_EXCEPTION, "该方法Id没有对应的信息，请检查入参传值！");
        }
        // A referenced method is left untouched, and the response keeps its success status with
        // only its description changed, rather than an exception being thrown.
        if (VirgoDicValue.VIRGO_STATUS_REFERENCED.equals(virgoMethodPO.getMethodState())) {
            busiRspBO.setRespDesc("该方法已被引用，无法删除！");
            return busiRspBO;
        }
        // Only the id goes to updateInvalid, so the row is marked by state rather than removed,
        // which is why validParam has to skip rows in the invalid state.
        int quantity = virgoMethodMapper.updateInvalid(deleteMethodPO.getMethodId());
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.METHOD_DELETE_SERVICE_BUSI_EXCEPTION, "删除方法失败！");
        }
        return busiRspBO;
    }

    @Override
    public VirgoMethodEditBusiRspBO editMethodInfo(VirgoMethodEditBusiReqBO busiReqBO) {
        // The method's own id is passed, so keeping its current name does not count as a duplicate
        // of itself.
        this.validParam(busiReqBO.getMethodName(), busiReqBO.getActiveId(), busiReqBO.getMethodId());
        VirgoMethodEditBusiRspBO busiRspBO = VirgoRspGenerate.getSuccessRspBo(VirgoMethodEditBusiRspBO.class);
        VirgoMethodPO virgoMethodPO = new VirgoMethodPO();
        VirgoMethodPO checkMethodPO = new VirgoMethodPO();
        checkMethodPO.setMethodId(busiReqBO.getMethodId());
        VirgoMethodPO getMethodPO = virgoMethodMapper.getModelBy(checkMethodPO);
        if (StringUtils.isEmpty(getMethodPO)) {
            throw new VirgoBusinessException(VirgoExceptionConstant.METHOD_EDIT_SERVICE_BUSI_EXCEPTION, "该方法Id没有对应的信息，请检查入参传值！");
        }
        // For a referenced method the update PO carries only id, remark and the audit fields set
        // below, so updateById gets no new name or activity to apply.
        if (VirgoDicValue.VIRGO_STATUS_REFERENCED.equals(getMethodPO.getMethodState())) {
            busiRspBO.setRespDesc("该方法被引用，所以只能修改该方法的描述。");
            virgoMethodPO.setRemark(busiReqBO.getRemark());
            virgoMethodPO.setMethodId(busiReqBO.getMethodId());
        } else {
            // For an unreferenced method every matching request property is copied, methodId
            // included, and updateById uses that id.
            BeanUtils.copyProperties(busiReqBO, virgoMethodPO);
        }
        if (!StringUtils.isEmpty(busiReqBO.getUserName())) {
            virgoMethodPO.setUpdateOperName(busiReqBO.getUserName());
        }
        virgoMethodPO.setUpdateTime(virgoMethodMapper.getDBDate());
        int quantity = virgoMethodMapper.updateById(virgoMethodPO);
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.METHOD_EDIT_SERVICE_BUSI_EXCEPTION, "修改方法失败！");
        }
        return busiRspBO;
    }

    private void validParam(String methodName, Long activeId, Long methodId) {
        // 动作检查
        VirgoActivePO virgoActivePO = new VirgoActivePO();
        virgoActivePO.setActiveId(activeId);
        // getCheckBy returns a count, and anything below 1 means the activity does not exist; this
        // runs before the name check, so a bad activity id is reported first.
        int quantity = virgoActiveMapper.getCheckBy(virgoActivePO);
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.EMPTY_FOREIGN_KEY_EXCEPTION, "动作Id无对应动作！");
        }

        // 方法名重复校验
        VirgoMethodPO checkMethodPO = new VirgoMethodPO();
        checkMethodPO.setMethodName(methodName);
        // Name uniqueness is scoped to one activity, so the same name under two different
        // activities passes.
        checkMethodPO.setActiveId(activeId);
        // Rows in the invalid state do not block reuse of their name; every row with the name is
        // checked, since a deleted method and its live successor can share it.
        for (VirgoMethodPO virgoMethodPO : virgoMethodMapper.getList(checkMethodPO)) {
            if (!VirgoDicValue.VIRGO_STATUS_INVALID.equals(virgoMethodPO.getMethodState())) {
                // Example: editing method 5 to a name held by live method 5 passes, while a name
                // held by live method 8 throws; when adding, the own id is 0, so any live match
                // throws.
                if (!methodId.equals(virgoMethodPO.getMethodId())) {
                    throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_REPEAT_EXCEPTION, "参数名称重复！");
                }
            }
        }
    }
}
