/*
 * Creates a rule inside a project as a pair of file records. addRule rejects a name already used
 * by a valid file in the project with response code 2004. Otherwise it takes one timestamp and two
 * sequence ids, builds a variable file row and a rule file row, uploads the filled rule template
 * through uploadFile and inserts both rows in one batch. The variable row points to the rule row
 * through fileAttrValue2. The response carries the variable row's id and the rule file's address
 * from buildFilePath.
 */
package com.zenronix.virgo.service.business.impl;

import cn.hutool.core.io.IoUtil;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.dao.VirgoFileMapper;
import com.zenronix.virgo.dao.VirgoUserMapper;
import com.zenronix.virgo.dao.po.VirgoFilePO;
import com.zenronix.virgo.enums.VirgoEnum;
import com.zenronix.virgo.model.business.bo.VirgoRuleAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoRuleAddBusiRspBO;
import com.zenronix.virgo.service.business.VirgoDealRuleBusiService;
import com.zenronix.virgo.util.VirgoFileUtils;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 规则库表 服务实现类
 */
@Service("virgoDealRuleBusiService")
public class VirgoDealRuleBusiServiceImpl implements VirgoDealRuleBusiService {

    private static final Logger log = LoggerFactory.getLogger(VirgoDealRuleBusiServiceImpl.class);

    /**
     * When the property is unset, Spring injects the literal text "null", not a null reference,
     * and buildFilePath then uses that text as the prefix.
     */
    @Value("${file.access.url:null}")
    private String fileAccessUrl;

    private VirgoFileMapper virgoFileMapper;

    private VirgoUserMapper virgoUserMapper;

    private VirgoFileUtils virgoFileUtils;

    public VirgoDealRuleBusiServiceImpl(VirgoFileMapper virgoFileMapper, VirgoUserMapper virgoUserMapper, VirgoFileUtils virgoFileUtils) {
        this.virgoFileMapper = virgoFileMapper;
        this.virgoUserMapper = virgoUserMapper;
        this.virgoFileUtils = virgoFileUtils;
    }

    /**
     * 新增规则
     */
    @Override
    public VirgoRuleAddBusiRspBO addRule(VirgoRuleAddBusiReqBO reqBo) {
        VirgoRuleAddBusiRspBO retBo = VirgoRspGenerate.getSuccessRspBo(VirgoRuleAddBusiRspBO.class);
        // 校验规则文件是否重名
        VirgoFilePO filePo = new VirgoFilePO();
        // The duplicate check filters on name, project and valid state but not on file type, so
        // any valid file with this name blocks the new rule.
        filePo.setFileName(reqBo.getRuleName());
        filePo.setProjectId(reqBo.getProjectId());
        filePo.setFileState(VirgoDicValue.VIRGO_STATUS_VALID);
        // 查询规则名是否已存在
        List<VirgoFilePO> validatePos = virgoFileMapper.getList(filePo);
        if(!CollectionUtils.isEmpty(validatePos)){
            // Returned as an ordinary response rather than thrown, so nothing is uploaded or
            // inserted.
            retBo.setRespCode("2004");
            retBo.setRespDesc("规则名称已存在");
            return retBo;
        }

        // 生成时间
        Date nowTime = virgoUserMapper.getDBDate();
        // 生成变量ID
        Long variableId = Sequence.getInstance().nextId();
        // 生成规则ID
        Long ruleId = Sequence.getInstance().nextId();

        // 构建变量文件数据
        VirgoFilePO variablePo = new VirgoFilePO();
        // copyProperties fills same-named fields first; the explicit setters after it overwrite
        // the ones this method controls.
        BeanUtils.copyProperties(reqBo, variablePo);
        variablePo.setFileId(variableId);
        variablePo.setFileName(reqBo.getRuleName());
        // Both rows use the project id as their folder id.
        variablePo.setFolderId(reqBo.getProjectId());
        variablePo.setFileType(VirgoDicValue.VIRGO_FILE_TYPE_VARIABLE);
        variablePo.setFileState(VirgoDicValue.VIRGO_STATUS_VALID);
        variablePo.setPackagePath(VirgoConstants.RULE_FOR_DYC.PACKAGE_PATH);
        variablePo.setCreateOperName(reqBo.getUserName());
        variablePo.setCreateTime(nowTime);
        variablePo.setFileAttrValue1(reqBo.getBusiCenter());
        // Stores the rule row's id as text, which links the variable row to its rule row.
        variablePo.setFileAttrValue2(ruleId.toString());

        // 构建规则文件数据
        VirgoFilePO rulePo = new VirgoFilePO();
        BeanUtils.copyProperties(reqBo, rulePo);
        rulePo.setFileId(ruleId);
        rulePo.setFileName(reqBo.getRuleName());
        rulePo.setFolderId(reqBo.getProjectId());
        rulePo.setFileType(VirgoDicValue.VIRGO_FILE_TYPE_RULE);
        rulePo.setFileState(VirgoDicValue.VIRGO_STATUS_VALID);
        rulePo.setPackagePath(VirgoConstants.RULE_FOR_DYC.PACKAGE_PATH);
        rulePo.setCreateOperName(reqBo.getUserName());
        rulePo.setCreateTime(nowTime);
        // 上传文件
        String filePath = uploadFile(reqBo.getProjectId(), reqBo.getRuleName());
        rulePo.setFilePath(filePath);
        // Unlike uploadFile, this uses replaceAll, so the placeholder is read as a regular
        // expression and "$" or "\" in the rule name act as replacement syntax.
        rulePo.setFileAttrValue3(VirgoEnum.FileTemplate.getTemplateByCode(VirgoDicValue.VIRGO_FILE_TYPE_RULE).replaceAll(VirgoConstants.FileConstants.DYNAMIC_REPLACE_NAME, reqBo.getRuleName()));

        // 添加到数据库
        List<VirgoFilePO> filePos = new ArrayList<>();
        filePos.add(variablePo);
        filePos.add(rulePo);
        virgoFileMapper.insertBatch(filePos);
        retBo.setRuleFilePath(buildFilePath(filePath));
        // The returned ruleId is the variable row's id; the rule row's id is held in that row's
        // fileAttrValue2.
        retBo.setRuleId(variableId);
        return retBo;
    }

    /**
     * Fills the rule template with the rule name and encodes it as UTF-8. It stores the result
     * under the project id, SLASH and the rule catalog, with the rule suffix, and returns the path
     * that virgoFileUtils gives back.
     */
    private String uploadFile(Long projectId, String fileName) {
        // 给规则文件模板赋值
        String template = VirgoEnum.FileTemplate.getTemplateByCode(VirgoDicValue.VIRGO_FILE_TYPE_RULE);
        String fileSuffix = VirgoEnum.FileSuffix.getSuffixByCode(VirgoDicValue.VIRGO_FILE_TYPE_RULE);
        // A literal replacement, so "$" or "\" in a rule name is kept as written.
        String fileContent = template.replace(VirgoConstants.FileConstants.DYNAMIC_REPLACE_NAME, fileName);
        // 文件上传
        String savePath = projectId + VirgoConstants.FileConstants.SLASH + VirgoEnum.FileCatalog.getCatalogByCode(VirgoDicValue.VIRGO_FILE_TYPE_RULE);
        InputStream fileInputStream = IoUtil.toStream(fileContent, StandardCharsets.UTF_8);
        return virgoFileUtils.uploadFile(savePath, fileSuffix, fileInputStream, fileName);
    }

    /**
     * When fileAccessUrl already ends in SLASH, the path is appended as is; otherwise SLASH is
     * inserted. Base B and path P give B + SLASH + P either way.
     */
    public String buildFilePath(String filePath){
        if(fileAccessUrl.endsWith(VirgoConstants.FileConstants.SLASH)){
            return fileAccessUrl + filePath;
        }
        return fileAccessUrl + VirgoConstants.FileConstants.SLASH + filePath;
    }
}
