/*
 * Records an update to a rule by validating the request, writing default user and project values
 * into it, and passing it to the shared file-update service as a file record. The rule name
 * becomes the file name, the business center code goes into the first file attribute, and the file
 * type is fixed to the variable constant. The service's reply is copied into the returned
 * response.
 */
package com.zenronix.virgo.service.rule.impl;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoFileUpdateBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFileUpdateBusiRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleUpdateReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleUpdateRspBO;
import com.zenronix.virgo.service.business.VirgoDealFileBusiService;
import com.zenronix.virgo.service.rule.VirgoRuleUpdateService;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 *
 * 变量或规则更新记录
 *
 **/
@Service("virgoRuleUpdateService")
public class VirgoRuleUpdateServiceImpl implements VirgoRuleUpdateService {

    private VirgoDealFileBusiService virgoDealFileBusiService;

    public VirgoRuleUpdateServiceImpl(VirgoDealFileBusiService virgoDealFileBusiService) {
        this.virgoDealFileBusiService = virgoDealFileBusiService;
    }

    /**
     * 变量或规则更新记录
     *
     * @param reqBo
     * @return
     */
    @Override
    public VirgoRuleUpdateRspBO updateRule(VirgoRuleUpdateReqBO reqBo) {
        // 校验参数
        validateReqArgs(reqBo);
        VirgoRuleUpdateRspBO retBo = new VirgoRuleUpdateRspBO();

        // Validation runs first because it writes defaults into reqBo, and this copy must pick
        // them up.
        VirgoFileUpdateBusiReqBO busiReqBo = new VirgoFileUpdateBusiReqBO();
        BeanUtils.copyProperties(reqBo, busiReqBo);
        busiReqBo.setFileName(reqBo.getRuleName());
        // The type is set to the variable constant on every call, and nothing in the request can
        // change it.
        busiReqBo.setFileType(VirgoDicValue.VIRGO_FILE_TYPE_VARIABLE);
        busiReqBo.setFileAttrValue1(reqBo.getBusiCenter());

        VirgoFileUpdateBusiRspBO busiRetBo = virgoDealFileBusiService.updateFile(busiReqBo);
        BeanUtils.copyProperties(busiRetBo, retBo);
        return retBo;
    }

    /**
     * 校验参数
     *
     * @param reqBo
     */
    private void validateReqArgs(VirgoRuleUpdateReqBO reqBo) {

        // Checks run in order and the first empty value throws, so a request missing both ID and
        // name reports only the missing ID.
        if (StringUtils.isEmpty(reqBo.getFileId())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "规则ID不能为空");
        }
        if (StringUtils.isEmpty(reqBo.getRuleName())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "规则名称不能为空");
        }
        if (StringUtils.isEmpty(reqBo.getBusiCenter())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "业务中心编码不能为空");
        }

        // 给默认值
        if (null == reqBo.getUserId()) {
            // The user name is defaulted only together with the user ID, so a request with an ID
            // but no name keeps the name null. These defaults change the caller's own object.
            reqBo.setUserId(VirgoDicValue.DEFAULT_USER_ID);
            reqBo.setUserName(VirgoDicValue.DEFAULT_USER_NAME);
        }
        if (null == reqBo.getProjectId()) {
            reqBo.setProjectId(VirgoDicValue.DEFAULT_PROJECT_ID);
        }
    }

}
