/*
 * Lists the valid files of the variable file type for one project and maps each one to a rule data
 * object in a success response. The project comes from the request, or from a default when absent.
 * No filter other than project, type and valid state is applied, and the rules keep the order the
 * mapper returns.
 */
package com.zenronix.virgo.service.rule.impl;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.dao.VirgoFileMapper;
import com.zenronix.virgo.dao.po.VirgoFilePO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleDataBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleListQryReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleListQryRspBO;
import com.zenronix.virgo.service.rule.VirgoRuleListQryService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("virgoRuleListQryService")
public class VirgoRuleListQryServiceImpl implements VirgoRuleListQryService {

    private VirgoFileMapper virgoFileMapper;

    public VirgoRuleListQryServiceImpl(VirgoFileMapper virgoFileMapper) {
        this.virgoFileMapper = virgoFileMapper;
    }

    /**
     * 规则列表查询
     */
    @Override
    public VirgoRuleListQryRspBO getRuleList(VirgoRuleListQryReqBO reqBo) {
        setDefaultValue(reqBo);

        // The response is marked successful up front, so an empty result is still a success.
        VirgoRuleListQryRspBO retBo = VirgoRspGenerate.getSuccessRspBo(VirgoRuleListQryRspBO.class);
        List<VirgoRuleDataBO> rules = new ArrayList<>();

        // The list is set on the response before the query. The loop below adds to this same local
        // list, so the early return for no matches goes out with this empty list set.
        retBo.setRules(rules);
        VirgoFilePO condtionPo = new VirgoFilePO();
        condtionPo.setProjectId(reqBo.getProjectId());
        // Only files of the variable type that are in the valid state are listed, whatever the
        // request asks beyond the project.
        condtionPo.setFileType(VirgoDicValue.VIRGO_FILE_TYPE_VARIABLE);
        condtionPo.setFileState(VirgoDicValue.VIRGO_STATUS_VALID);
        List<VirgoFilePO> ruleList = virgoFileMapper.getList(condtionPo);
        if (CollectionUtils.isEmpty(ruleList)) {
            return retBo;
        }

        ruleList.forEach(item -> {
            VirgoRuleDataBO dataBo = new VirgoRuleDataBO();
            // Copies the same-named properties of each file row into a new rule data object.
            BeanUtils.copyProperties(item, dataBo);
            rules.add(dataBo);
        });
        return retBo;
    }


    /**
     * A missing user ID sets the default ID and name together. A missing project ID gets the
     * default project, which then decides whose files are listed.
     */
    private void setDefaultValue(VirgoRuleListQryReqBO reqBo) {
        if (null == reqBo.getUserId()) {
            reqBo.setUserId(VirgoDicValue.DEFAULT_USER_ID);
            reqBo.setUserName(VirgoDicValue.DEFAULT_USER_NAME);
        }
        if (null == reqBo.getProjectId()) {
            reqBo.setProjectId(VirgoDicValue.DEFAULT_PROJECT_ID);
        }
    }
}
