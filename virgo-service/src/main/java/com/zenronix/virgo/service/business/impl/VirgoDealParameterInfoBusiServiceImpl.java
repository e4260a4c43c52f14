/*
 * Adds, edits and soft-deletes parameter records, each tied to a relId. Add and edit first call
 * validParam, which rejects a name already held by a live parameter under the same relId. Edit and
 * delete load the stored row by id. A row in the referenced state refuses deletion and accepts
 * only a remark change on edit. Insert and update results below one row raise a
 * VirgoBusinessException.
 */
package com.zenronix.virgo.service.business.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoParameterMapper;
import com.zenronix.virgo.dao.po.VirgoParameterPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoParameterAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoParameterAddBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoParameterDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoParameterDeleteBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoParameterEditBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoParameterEditBusiRspBO;
import com.zenronix.virgo.service.business.VirgoDealParameterInfoBusiService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("virgoDealParameterInfoBusiService")
public class VirgoDealParameterInfoBusiServiceImpl implements VirgoDealParameterInfoBusiService {
    @Autowired
    private VirgoParameterMapper virgoParameterMapper;

    @Override
    public VirgoParameterAddBusiRspBO addParameterInfo(VirgoParameterAddBusiReqBO busiReqBO) {
        // The own id is given as 0L, so any non-invalid same-named parameter under this relId
        // whose id is not 0 blocks the add.
        this.validParam(busiReqBO.getParameterName(), busiReqBO.getRelId(), 0L);
        VirgoParameterAddBusiRspBO busiRspBO = VirgoRspGenerate.getSuccessRspBo(VirgoParameterAddBusiRspBO.class);
        VirgoParameterPO virgoParameterPO = new VirgoParameterPO();
        BeanUtils.copyProperties(busiReqBO, virgoParameterPO);
        // The id is generated after the property copy, so it replaces any parameterId that came in
        // with the request.
        Long parameterId = Sequence.getInstance().nextId();
        virgoParameterPO.setParameterId(parameterId);
        // New parameters always start in the valid state, whatever state the request held.
        virgoParameterPO.setParameterStatus(VirgoDicValue.VIRGO_STATUS_VALID);
        if (!StringUtils.isEmpty(busiReqBO.getUserName())) {
            virgoParameterPO.setCreateOperName(busiReqBO.getUserName());
            virgoParameterPO.setUpdateOperName(busiReqBO.getUserName());
        }
        // The two timestamps come from two separate getDBDate calls.
        virgoParameterPO.setCreateTime(virgoParameterMapper.getDBDate());
        virgoParameterPO.setUpdateTime(virgoParameterMapper.getDBDate());
        int quantity = virgoParameterMapper.insert(virgoParameterPO);
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PARAMETER_ADD_SERVICE_BUSI_EXCEPTION, "新增数据出错！");
        }
        return busiRspBO;
    }

    @Override
    public VirgoParameterEditBusiRspBO editParameterInfo(VirgoParameterEditBusiReqBO busiReqBO) {
        // The edited parameter's own id is passed so that keeping its current name passes the
        // duplicate check.
        this.validParam(busiReqBO.getParameterName(), busiReqBO.getRelId(), busiReqBO.getParameterId());
        VirgoParameterEditBusiRspBO busiRspBO = VirgoRspGenerate.getSuccessRspBo(VirgoParameterEditBusiRspBO.class);
        VirgoParameterPO virgoParameterPO = new VirgoParameterPO();
        VirgoParameterPO checkParameter = new VirgoParameterPO();
        checkParameter.setParameterId(busiReqBO.getParameterId());
        // The lookup probe holds only parameterId; a null result, caught by isEmpty below, means
        // there is no such parameter.
        VirgoParameterPO getParameter = virgoParameterMapper.getModelBy(checkParameter);
        if (StringUtils.isEmpty(getParameter)) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PARAMETER_EDIT_SERVICE_BUSI_EXCEPTION, "该参数Id没有对应的信息，请检查入参传值！");
        } else {
            // Only a parameter that is not referenced gets a full property copy from the request.
            if (!VirgoDicValue.VIRGO_STATUS_REFERENCED.equals(getParameter.getParameterStatus())) {
                BeanUtils.copyProperties(busiReqBO, virgoParameterPO);
            } else {
                // A referenced parameter's update PO holds just id and remark plus the audit
                // fields below, and the response still succeeds but carries an explanatory
                // description.
                virgoParameterPO.setParameterId(busiReqBO.getParameterId());
                virgoParameterPO.setRemark(busiReqBO.getRemark());
                busiRspBO.setRespDesc("该参数被引用，所以只能修改该参数的描述。");
            }
        }
        if (!StringUtils.isEmpty(busiReqBO.getUserName())) {
            virgoParameterPO.setUpdateOperName(busiReqBO.getUserName());
        }
        virgoParameterPO.setUpdateTime(virgoParameterMapper.getDBDate());
        // An update that touches no row, for example an id that vanished after the lookup, throws.
        int quantity = virgoParameterMapper.updateById(virgoParameterPO);
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PARAMETER_EDIT_SERVICE_BUSI_EXCEPTION, "修改参数失败！");
        }
        return busiRspBO;
    }

    @Override
    public VirgoParameterDeleteBusiRspBO deleteParameterInfo(VirgoParameterDeleteBusiReqBO busiReqBO) {
        VirgoParameterDeleteBusiRspBO busiRspBO = VirgoRspGenerate.getSuccessRspBo(VirgoParameterDeleteBusiRspBO.class);
        VirgoParameterPO checkParameterPo = new VirgoParameterPO();
        checkParameterPo.setParameterId(busiReqBO.getParameterId());
        // Loading the row first lets a missing id raise an exception and a referenced parameter
        // return early before any write.
        VirgoParameterPO virgoParameterPO = virgoParameterMapper.getModelBy(checkParameterPo);
        if (StringUtils.isEmpty(virgoParameterPO)) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PARAMETER_DELETE_SERVICE_BUSI_EXCEPTION, "该参数Id没有对应的信息，请检查入参传值！");
        }
        // 判断是否被引用，如果被引用那么不能删除。
        if (VirgoDicValue.VIRGO_STATUS_REFERENCED.equals(virgoParameterPO.getParameterStatus())) {
            // The refusal is reported in the description of a success-built response, not as an
            // exception.
            busiRspBO.setRespDesc("该参数已被引用，无法删除");
            return busiRspBO;
        }
        // The id comes straight from the request; updateInvalid marks the row by state, and
        // validParam ignores rows in that state.
        int quantity = virgoParameterMapper.updateInvalid(busiReqBO.getParameterId());
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PARAMETER_DELETE_SERVICE_BUSI_EXCEPTION, "删除参数失败！");
        }
        return busiRspBO;
    }

    /**
     * Duplicate names are checked per relId, with the caller's own parameterId exempt so that an
     * edit can keep its name.
     */
    private void validParam(String parameterName, Long relId, Long parameterId) {
        VirgoParameterPO checkParamter = new VirgoParameterPO();
        checkParamter.setParameterName(parameterName);
        checkParamter.setRelId(relId);
        // getModelBy returns a single PO here, so only the one row it yields is checked against
        // the name and relId.
        VirgoParameterPO virgoParameterPO = virgoParameterMapper.getModelBy(checkParamter);
        if (!StringUtils.isEmpty(virgoParameterPO) && !VirgoDicValue.VIRGO_STATUS_INVALID.equals(virgoParameterPO.getParameterStatus())) {
            // Example: editing parameter 12 while live parameter 12 holds the name passes, but
            // live parameter 30 holding it throws; an add passes 0, so any live match throws.
            if (!parameterId.equals(virgoParameterPO.getParameterId())) {
                throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_REPEAT_EXCEPTION, "参数名称重复！");
            }
        }
    }
}
