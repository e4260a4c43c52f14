/*
 * Deletes a rule file only when nothing refers to it. It looks up rule-service relations and rule
 * configurations filtered by the request's file ID. If both come back empty, the delete goes to
 * the file business service. Otherwise it returns a response carrying the error code and a refusal
 * message without throwing. A missing file ID is the only input that throws.
 */
package com.zenronix.virgo.service.rule.impl;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.dao.VirgoRelRuleServiceMapper;
import com.zenronix.virgo.dao.VirgoRuleConfigMapper;
import com.zenronix.virgo.dao.po.VirgoRelRuleServicePO;
import com.zenronix.virgo.dao.po.VirgoRuleConfigPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoFileDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFileDeleteBusiRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleDeleteReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleDeleteRspBO;
import com.zenronix.virgo.service.business.VirgoDealFileBusiService;
import com.zenronix.virgo.service.rule.VirgoRuleDeleteService;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("virgoRuleDeleteService")
public class VirgoRuleDeleteServiceImpl implements VirgoRuleDeleteService {

    /**
     * Performs the actual file delete once the reference checks pass.
     */
    private VirgoDealFileBusiService virgoDealFileBusiService;

    private VirgoRelRuleServiceMapper virgoRelRuleServiceMapper;

    private VirgoRuleConfigMapper virgoRuleConfigMapper;

    public VirgoRuleDeleteServiceImpl(VirgoDealFileBusiService virgoDealFileBusiService, VirgoRelRuleServiceMapper virgoRelRuleServiceMapper, VirgoRuleConfigMapper virgoRuleConfigMapper) {
        this.virgoDealFileBusiService = virgoDealFileBusiService;
        this.virgoRelRuleServiceMapper = virgoRelRuleServiceMapper;
        this.virgoRuleConfigMapper = virgoRuleConfigMapper;
    }

    /**
     * 删除规则
     */
    @Override
    public VirgoRuleDeleteRspBO deleteRule(VirgoRuleDeleteReqBO reqBO) {
        // Rejects a null file ID and writes default user and project values into reqBO, before
        // reqBO is copied into the business request.
        validateReqArgs(reqBO);

        VirgoRuleDeleteRspBO retBo = new VirgoRuleDeleteRspBO();
        VirgoRelRuleServicePO relPo = new VirgoRelRuleServicePO();
        // The file ID is used as the rule ID filter in both reference lookups below.
        relPo.setRuleId(reqBO.getFileId());
        List<VirgoRelRuleServicePO> relPos = virgoRelRuleServiceMapper.getList(relPo);
        VirgoRuleConfigPO configPo = new VirgoRuleConfigPO();
        configPo.setRuleId(reqBO.getFileId());
        List<VirgoRuleConfigPO> configPoList = virgoRuleConfigMapper.getList(configPo);
        // 仅在未被服务关系和规则配置引用时删除
        if (CollectionUtils.isEmpty(relPos) && CollectionUtils.isEmpty(configPoList)) {
            // Reached only when both lookups are empty. For example, zero relations and zero
            // configurations lead to a delete, while a single relation row alone is enough to
            // refuse.
            VirgoFileDeleteBusiReqBO busiReqBo = new VirgoFileDeleteBusiReqBO();
            BeanUtils.copyProperties(reqBO, busiReqBo);
            // Set explicitly after the bean copy, so the delete target is the file ID whatever the
            // copy matched.
            busiReqBo.setFileId(reqBO.getFileId());
            // The business result, whether success or failure, is copied onto the response as it
            // is.
            VirgoFileDeleteBusiRspBO busiRetBo = virgoDealFileBusiService.deleteFileForDyc(busiReqBo);
            BeanUtils.copyProperties(busiRetBo, retBo);
            return retBo;
        }
        // A refusal is reported through the response code, not an exception, so callers must check
        // respCode to tell it from a successful delete.
        retBo.setRespCode(VirgoRspConstants.RESP_CODE_ERROR);
        retBo.setRespDesc("规则文件已被引用，不能删除");
        return retBo;
    }

    private void validateReqArgs(VirgoRuleDeleteReqBO reqBO) {
        if (null == reqBO.getFileId()) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件ID不能为空");
        }

        if (null == reqBO.getUserId()) {
            reqBO.setUserId(VirgoDicValue.DEFAULT_USER_ID);
            reqBO.setUserName(VirgoDicValue.DEFAULT_USER_NAME);
        }
        if (null == reqBO.getProjectId()) {
            reqBO.setProjectId(VirgoDicValue.DEFAULT_PROJECT_ID);
        }
    }
}
