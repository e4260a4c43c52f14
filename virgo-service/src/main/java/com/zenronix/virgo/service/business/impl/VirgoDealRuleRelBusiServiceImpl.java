/*
 * Maintains the links between rules and services. dealRelation maps the request's operate type to
 * an add, update or delete helper. Each helper first looks rows up through the relation mapper's
 * getModelBy, then writes through that mapper. Every failure surfaces as a VirgoBusinessException
 * rather than through the response object. Creation and update times come from the database
 * through virgoUserMapper, and new ids come from Sequence.
 */
package com.zenronix.virgo.service.business.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoRelRuleServiceMapper;
import com.zenronix.virgo.dao.VirgoUserMapper;
import com.zenronix.virgo.dao.po.VirgoRelRuleServicePO;
import com.zenronix.virgo.enums.VirgoEnum;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoDealRuleRelBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDealRuleRelBusiRspBO;
import com.zenronix.virgo.service.business.VirgoDealRuleRelBusiService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * @description 规则和服务关联关系维护
 */
@Service("virgoDealRuleRelBusiSerivce")
public class VirgoDealRuleRelBusiServiceImpl implements VirgoDealRuleRelBusiService {
    /**
     * Serves every lookup and write of relation rows.
     */
    private VirgoRelRuleServiceMapper virgoRelRuleServiceMapper;
    /**
     * Used here only for getDBDate, to stamp create and update times with the database clock.
     */
    private VirgoUserMapper virgoUserMapper;

    public VirgoDealRuleRelBusiServiceImpl(VirgoRelRuleServiceMapper virgoRelRuleServiceMapper,VirgoUserMapper virgoUserMapper) {
        this.virgoRelRuleServiceMapper = virgoRelRuleServiceMapper;
        this.virgoUserMapper = virgoUserMapper;
    }

    @Override
    public VirgoDealRuleRelBusiRspBO dealRelation(VirgoDealRuleRelBusiReqBO reqBo) {
        // The success response is built before any work is done; helpers report problems by
        // throwing, so this object is returned unchanged whenever they finish.
        VirgoDealRuleRelBusiRspBO retBo = VirgoRspGenerate.getSuccessRspBo(VirgoDealRuleRelBusiRspBO.class);
        switch (VirgoEnum.RuleRelService.getInstance(reqBo.getOperateType())) {
            case ADD:
                addRelation(reqBo);
                break;
            case UPDATE:
                updateRelation(reqBo);
                break;
            case DELETE:
                deleteRelation(reqBo);
                break;
            // An enum value other than ADD, UPDATE or DELETE changes nothing and still returns the
            // success response.
            default:
                break;
        }
        return retBo;
    }

    /**
     * 新增规则服务关联记录
     * @param reqBo
     */
    private void addRelation(VirgoDealRuleRelBusiReqBO reqBo) {
        // The probe carries only dealType, serviceCode and ruleId, so the lookup finds any row
        // already holding that combination; the combination is kept unique.
        VirgoRelRuleServicePO validatePo = new VirgoRelRuleServicePO();
        validatePo.setDealType(reqBo.getDealType());
        validatePo.setServiceCode(reqBo.getServiceCode());
        validatePo.setRuleId(reqBo.getRuleId());
        validatePo = virgoRelRuleServiceMapper.getModelBy(validatePo);
        // isNotEmpty also treats a null result as not found, letting the insert proceed.
        if(ObjectUtil.isNotEmpty(validatePo)){
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_REL_SERVICE_DEAL_SERVICE_BUSI_EXCEPTION,"服务规则关联信息已存在");
        }
        VirgoRelRuleServicePO relPo = new VirgoRelRuleServicePO();
        BeanUtils.copyProperties(reqBo,relPo);
        // The id is assigned after the property copy, so the new row gets a generated id.
        relPo.setRelId(Sequence.getInstance().nextId());
        relPo.setCreateTime(virgoUserMapper.getDBDate());
        relPo.setCreateOperName(reqBo.getUserName());
        int result = virgoRelRuleServiceMapper.insert(relPo);
        // An insert count of zero is turned into an exception.
        if (1 > result) {
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_REL_SERVICE_DEAL_SERVICE_BUSI_EXCEPTION,"返回值小于1");
        }
    }

    /**
     * 更新服务规则
     * @param reqBo
     */
    private void updateRelation(VirgoDealRuleRelBusiReqBO reqBo) {
        VirgoRelRuleServicePO validatePo = new VirgoRelRuleServicePO();
        validatePo.setDealType(reqBo.getDealType());
        validatePo.setServiceCode(reqBo.getServiceCode());
        validatePo.setRuleId(reqBo.getRuleId());
        validatePo = virgoRelRuleServiceMapper.getModelBy(validatePo);
        // A matching row is allowed only when it is the record being updated. For example, if row
        // 5 holds the combination, a request with relationId 5 passes and one with relationId 6 is
        // rejected.
        if(ObjectUtil.isNotEmpty(validatePo) && !reqBo.getRelationId().equals(validatePo.getRelId())){
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_REL_SERVICE_DEAL_SERVICE_BUSI_EXCEPTION,"服务规则关联信息已存在");
        }
        VirgoRelRuleServicePO relPo = new VirgoRelRuleServicePO();
        relPo.setRelId(reqBo.getRelationId());
        // This second lookup uses only relId, to confirm the target record exists before updating
        // it.
        validatePo = virgoRelRuleServiceMapper.getModelBy(relPo);
        if(null == validatePo){
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_REL_SERVICE_DEAL_SERVICE_BUSI_EXCEPTION,"记录不存在");
        }
        // Request fields are copied onto relPo, then the updater and the database time are added
        // before updateById.
        BeanUtils.copyProperties(reqBo,relPo);
        relPo.setUpdateOperName(reqBo.getUserName());
        relPo.setUpdateTime(virgoUserMapper.getDBDate());
        int result = virgoRelRuleServiceMapper.updateById(relPo);
        if (1 > result) {
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_REL_SERVICE_DEAL_SERVICE_BUSI_EXCEPTION,"返回值小于1");
        }
    }

    /**
     * 删除关联信息
     * @param reqBo
     */
    private void deleteRelation(VirgoDealRuleRelBusiReqBO reqBo) {
        VirgoRelRuleServicePO relPo = new VirgoRelRuleServicePO();
        relPo.setRelId(reqBo.getRelationId());
        VirgoRelRuleServicePO validatePo = virgoRelRuleServiceMapper.getModelBy(relPo);
        // Deleting a record that does not exist returns quietly instead of failing, so repeated
        // deletes are harmless.
        if(null == validatePo){
            return ;
        }
        // The same relId-only probe serves as the delete condition.
        int result = virgoRelRuleServiceMapper.deleteBy(relPo);
        if (1 > result) {
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_REL_SERVICE_DEAL_SERVICE_BUSI_EXCEPTION,"返回值小于1");
        }
    }
}
