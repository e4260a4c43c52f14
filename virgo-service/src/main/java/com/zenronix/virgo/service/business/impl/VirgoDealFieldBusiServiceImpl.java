/*
 * Adds, updates and soft-deletes field records through VirgoFieldMapper. Add and update first run
 * checkFile, which confirms the file is valid within the project and that fields of constant files
 * carry a value, and then checkDuplicateName, which looks among valid fields of the same file.
 * Both of these validation failures come back as a non-success respCode in the response rather
 * than as exceptions. Delete requires a valid field, flips it to invalid and then records it in
 * the recycle table. Timestamps come from the database through VirgoUserMapper.getDBDate, and
 * write counts below 1 throw VirgoBusinessException.
 */
package com.zenronix.virgo.service.business.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.dao.VirgoFieldMapper;
import com.zenronix.virgo.dao.VirgoFileMapper;
import com.zenronix.virgo.dao.VirgoRecycleMapper;
import com.zenronix.virgo.dao.VirgoUserMapper;
import com.zenronix.virgo.dao.po.VirgoFieldPO;
import com.zenronix.virgo.dao.po.VirgoFilePO;
import com.zenronix.virgo.dao.po.VirgoRecyclePO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoFieldAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFieldAddBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoFieldDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFieldDeleteBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoFieldUpdateBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFieldUpdateBusiRspBO;
import com.zenronix.virgo.service.business.VirgoDealFieldBusiService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 定义参数/字段业务服务接口实现类
 */
@Service("virgoDealFieldBusiService")
public class VirgoDealFieldBusiServiceImpl implements VirgoDealFieldBusiService {
    /** 日志处理 */
    private static final Logger log = LoggerFactory.getLogger(VirgoDealFieldBusiServiceImpl.class);

    /** 字段处理 */
    private VirgoFieldMapper virgoFieldMapper;

    /** 文件信息处理 */
    private VirgoFileMapper virgoFileMapper;

    /** 回收站信息处理 */
    private VirgoRecycleMapper virgoRecycleMapper;

    /** 用户信息处理 */
    private VirgoUserMapper virgoUserMapper;

    /**
     * 构造方法
     */
    public VirgoDealFieldBusiServiceImpl(VirgoFieldMapper virgoFieldMapper,
                                         VirgoFileMapper virgoFileMapper,
                                         VirgoRecycleMapper virgoRecycleMapper,
                                         VirgoUserMapper virgoUserMapper) {
        // There are no @Autowired fields, so these four mappers arrive only through this
        // constructor, which Spring uses for injection as the class's single constructor.
        this.virgoFieldMapper = virgoFieldMapper;
        this.virgoFileMapper = virgoFileMapper;
        this.virgoRecycleMapper = virgoRecycleMapper;
        this.virgoUserMapper = virgoUserMapper;
    }

    @Override
    public VirgoFieldAddBusiRspBO addField(VirgoFieldAddBusiReqBO reqBO) {
        // 1、校验文件信息
        VirgoFieldAddBusiRspBO retBO = checkFile(reqBO.getFileId(),
                reqBO.getProjectId(), reqBO.getFieldValue(), VirgoFieldAddBusiRspBO.class);
        // checkFile returns a success-coded instance of the target response class, so the same
        // object serves as both validation result and final response.
        if (!VirgoRspConstants.RESP_CODE_SUCCESS.equals(retBO.getRespCode())) {
            // The debug guard skips logging work when debug is off; the failure is still returned
            // to the caller.
            if (log.isDebugEnabled()) {
                log.debug("校验文件信息失败：{}", retBO.getRespDesc());
            }
            return retBO;
        }

        // 2、校重
        boolean duplicateName = checkDuplicateName(reqBO.getFileId(), reqBO.getFieldName(), null);
        // A null fieldId makes any valid field of the same name in the file a duplicate.
        if (duplicateName) {
            retBO.setRespCode(VirgoRspConstants.FIELD_ADD_BUSI_SERVICE_ERROR);
            retBO.setRespDesc("文件中已存在该字段【" + reqBO.getFieldName() + "】");
            return retBO;
        }

        // The timestamp is read from the database clock through the user mapper.
        Date nowTime = virgoUserMapper.getDBDate();
        VirgoFieldPO virgoFieldPO = new VirgoFieldPO();
        // After the copy, the id comes from the Sequence generator, setFolderrId receives the file
        // id, the folder path is a fixed constant and paramType is stored in fileAttrValue1.
        BeanUtils.copyProperties(reqBO, virgoFieldPO);
        virgoFieldPO.setFieldId(Sequence.getInstance().nextId());
        virgoFieldPO.setFolderrId(reqBO.getFileId());
        virgoFieldPO.setFolderPath(VirgoConstants.FIELD_FOLDER_DESC);
        virgoFieldPO.setCreateTime(nowTime);
        virgoFieldPO.setCreateOperName(reqBO.getUserName());
        virgoFieldPO.setFileAttrValue1(reqBO.getParamType());

        int result = virgoFieldMapper.insert(virgoFieldPO);
        // Zero inserted rows is treated as a failure and thrown.
        if (result < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.FIELD_DEAL_SERVICE_BUSI_EXCEPTION, "新增字段返回值小于1");
        }
        return retBO;
    }

    /**
     * {@inheritDoc}
     *
     * @param reqBO 更新字段服务请求参数
     * @return 更新字段服务响应信息
     */
    @Override
    public VirgoFieldUpdateBusiRspBO updateField(VirgoFieldUpdateBusiReqBO reqBO) {
        // 1、校验文件信息
        VirgoFieldUpdateBusiRspBO retBO = checkFile(reqBO.getFileId(),
                reqBO.getProjectId(), reqBO.getFieldValue(), VirgoFieldUpdateBusiRspBO.class);
        if (!VirgoRspConstants.RESP_CODE_SUCCESS.equals(retBO.getRespCode())) {
            if (log.isDebugEnabled()) {
                log.debug("校验文件信息失败：{}", retBO.getRespDesc());
            }
            return retBO;
        }

        // 2、校重
        boolean duplicateName = checkDuplicateName(reqBO.getFileId(), reqBO.getFieldName(), reqBO.getFieldId());
        if (duplicateName) {
            retBO.setRespCode(VirgoRspConstants.FIELD_UPDATE_BUSI_SERVICE_ERROR);
            retBO.setRespDesc("文件中已存在该字段【" + reqBO.getFieldName() + "】");
            return retBO;
        }

        Date nowTime = virgoUserMapper.getDBDate();
        VirgoFieldPO virgoFieldPO = new VirgoFieldPO();
        // Every same-named request property goes into the set payload; paramType is mapped into
        // fileAttrValue1 as in add.
        BeanUtils.copyProperties(reqBO, virgoFieldPO);
        virgoFieldPO.setUpdateTime(nowTime);
        virgoFieldPO.setUpdateOperName(reqBO.getUserName());
        virgoFieldPO.setFileAttrValue1(reqBO.getParamType());

        VirgoFieldPO conditionPO = new VirgoFieldPO();
        // The condition holds only the field id, so the update targets that id whatever its state
        // or file.
        conditionPO.setFieldId(reqBO.getFieldId());

        int result = virgoFieldMapper.updateBy(virgoFieldPO, conditionPO);
        if (result < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.FIELD_DEAL_SERVICE_BUSI_EXCEPTION, "更新字段信息返回值小于1");
        }
        return retBO;
    }

    /**
     * {@inheritDoc}
     *
     * @param reqBO 删除字段服务请求参数
     * @return 删除字段服务响应信息
     */
    @Override
    public VirgoFieldDeleteBusiRspBO deleteField(VirgoFieldDeleteBusiReqBO reqBO) {
        VirgoFieldDeleteBusiRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoFieldDeleteBusiRspBO.class);

        // 步骤1，校验
        VirgoFieldPO validateFieldPO = new VirgoFieldPO();
        validateFieldPO.setFieldId(reqBO.getFieldId());
        validateFieldPO.setFieldState(VirgoDicValue.VIRGO_STATUS_VALID);
        // The lookup requires the valid state, so deleting an already deleted field returns the
        // "does not exist" response instead of adding a second recycle entry.
        validateFieldPO = virgoFieldMapper.getModelBy(validateFieldPO);
        if (null == validateFieldPO) {
            retBO.setRespCode(VirgoRspConstants.FIELD_DELETE_BUSI_SERVICE_ERROR);
            retBO.setRespDesc("字段【" + reqBO.getFieldId() + "】不存在");
            return retBO;
        }
        // The time is fetched once and reused as the recycle time.
        Date nowTime = virgoUserMapper.getDBDate();
        // 步骤2，将字段状态置为失效
        VirgoFieldPO virgoFieldPO = new VirgoFieldPO();
        // The payload carries only the new state, so the update changes just the state of the
        // matching row.
        virgoFieldPO.setFieldState(VirgoDicValue.VIRGO_STATUS_INVALID);
        VirgoFieldPO conditionPO = new VirgoFieldPO();
        conditionPO.setFieldId(reqBO.getFieldId());
        int result = virgoFieldMapper.updateBy(virgoFieldPO, conditionPO);
        if (result < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.FIELD_DEAL_SERVICE_BUSI_EXCEPTION, "删除字段信息返回值小于1");
        }

        // 步骤3、将该字段加入回收站
        VirgoRecyclePO recyclePO = new VirgoRecyclePO();
        recyclePO.setRecycleId(Sequence.getInstance().nextId());
        recyclePO.setRelId(validateFieldPO.getFieldId());
        // The recycle name comes from the field's description, not its field name.
        recyclePO.setRecycleName(validateFieldPO.getDescription());
        recyclePO.setRecycleType(VirgoDicValue.VIRGO_RECYCLE_TYPE_FIELD);
        recyclePO.setRecycleState(VirgoDicValue.VIRGO_RECYCLE_STATUS_VALID);
        recyclePO.setRecyclePath(validateFieldPO.getFolderPath());
        recyclePO.setRecycleTime(nowTime);
        recyclePO.setProjectId(validateFieldPO.getProjectId());
        recyclePO.setOperateName(reqBO.getUserName());
        // This runs after the state change, so a failure here throws with the field already marked
        // invalid by this method.
        result = virgoRecycleMapper.insert(recyclePO);
        if (result < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.FIELD_DEAL_SERVICE_BUSI_EXCEPTION, "加入回收站返回值小于1");
        }
        return retBO;
    }

    /**
     * 校验文件中字段名称是否重复
     *
     * @param fileId    文件ID
     * @param fieldName 字段名称
     * @param fieldId   字段ID（如果为null则视为新增）
     * @return true：重复，false：不重复
     * */
    private boolean checkDuplicateName(Long fileId, String fieldName, Long fieldId) {
        VirgoFieldPO virgoFieldPO = new VirgoFieldPO();
        virgoFieldPO.setFileId(fileId);
        virgoFieldPO.setFieldName(fieldName);
        virgoFieldPO.setFieldState(VirgoDicValue.VIRGO_STATUS_VALID);
        // Only valid fields with this file and name are returned.
        List<VirgoFieldPO> fieldPos = virgoFieldMapper.getList(virgoFieldPO);
        if (CollectionUtils.isEmpty(fieldPos)) {
            return false;
        }
        if (null == fieldId) {
            return true;
        }
        // Only the first returned row is compared: when updating field 12, if the only match is 12
        // the result is false, and if field 15 is listed first the result is true.
        if (fieldId.equals(fieldPos.get(0).getFieldId())) {
            return false;
        }
        return true;
    }

    /**
     * 校验文件信息
     *
     * @param fileId     文件ID
     * @param projectId  项目ID
     * @param fieldValue 字段值
     * @param tClass     业务服务响应信息类
     * @return t 业务服务响应信息
     * */
    private <T extends VirgoRspBaseBO> T checkFile(Long fileId, Long projectId,
                                                   String fieldValue, Class<T> tClass) {
        T t;
        try {
            // newInstance needs an accessible no-argument constructor; any reflective failure is
            // rethrown as IllegalArgumentException with the cause's message.
            t = tClass.newInstance();
            t.setRespCode(VirgoRspConstants.RESP_CODE_SUCCESS);
            t.setRespDesc(VirgoRspConstants.RESP_DESC_SUCCESS);
        } catch (Exception e) {
            throw new IllegalArgumentException("校验文件信息异常：" + e.getMessage());
        }

        // 校验文件是否存在
        VirgoFilePO filePO = new VirgoFilePO();
        filePO.setFileId(fileId);
        filePO.setProjectId(projectId);
        filePO.setFileState(VirgoDicValue.VIRGO_STATUS_VALID);
        // filePO is reused to hold the lookup result; ObjectUtil.isEmpty is true when no valid
        // file matched this id and project.
        filePO = virgoFileMapper.getModelBy(filePO);
        if (ObjectUtil.isEmpty(filePO)) {
            // Both file failures share code "2007" and differ only in their description.
            t.setRespCode("2007");
            t.setRespDesc("文件【" + fileId + "】不存在");
            return t;
        }
        // 常量文件中的字段必须有字段值
        if (VirgoDicValue.VIRGO_FILE_TYPE_CONSTANT.equals(filePO.getFileType()) && StringUtils.isEmpty(fieldValue)) {
            t.setRespCode("2007");
            t.setRespDesc("常量文件字段，字段值不能为空");
        }
        // When both checks pass, the success code and description set at creation are returned
        // unchanged.
        return t;
    }

}
