/*
 * Publishes a new version of a project by generating its code and rule resources, packaging them
 * and recording the release. deploy first runs validate, which fills in defaults and derives the
 * version name on the request itself, then loads the project, calls generateProjectFiles to build
 * and upload the package, and passes the request plus the returned package path to the deploy
 * business service. Only when that service answers with the success code is the full package URL
 * written to the cache and a notification sent so other instances can pick up the same address.
 * getDicMap supplies the field-type dictionary used while turning stored fields into generator
 * entities.
 */
package com.zenronix.virgo.service.project.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.virgo.constants.VirgoCommonConstants;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.dao.VirgoFieldMapper;
import com.zenronix.virgo.dao.VirgoFileMapper;
import com.zenronix.virgo.dao.VirgoProjectMapper;
import com.zenronix.virgo.dao.VirgoProjectVersionMapper;
import com.zenronix.virgo.dao.po.VirgoFieldPO;
import com.zenronix.virgo.dao.po.VirgoFilePO;
import com.zenronix.virgo.dao.po.VirgoProjectPO;
import com.zenronix.virgo.dao.po.VirgoProjectVersionPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoDeployBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDeployBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoNotifyBusiReqBO;
import com.zenronix.virgo.model.project.bo.VirgoDeployReqBO;
import com.zenronix.virgo.model.project.bo.VirgoDeployRspBO;
import com.zenronix.virgo.service.business.VirgoDeployBusiService;
import com.zenronix.virgo.service.business.VirgoDictionaryBusiService;
import com.zenronix.virgo.service.business.VirgoNotifyBusiService;
import com.zenronix.virgo.service.project.VirgoDeployService;
import com.zenronix.virgo.util.VirgoRspGenerate;
import com.zenronix.virgo.util.generator.VirgoGenerateRuleUtil;
import com.zenronix.virgo.util.generator.entity.VirgoClassEntity;
import com.zenronix.virgo.util.generator.entity.VirgoFieldEntity;
import com.zenronix.virgo.util.generator.entity.VirgoResourceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 项目部署服务实现
 *
 */
@Service("virgoDeployService")
public class VirgoDeployServiceImpl implements VirgoDeployService {

    private static final Logger log = LoggerFactory.getLogger(VirgoDeployServiceImpl.class);

    /**
     * Base URL that is joined with a '/' to the relative package path returned by the generator,
     * forming the address that is cached and broadcast.
     */
    @Value("${file.access.url}")
    private String fileAccessUrl;

    private VirgoProjectMapper virgoProjectMapper;
    private VirgoProjectVersionMapper virgoProjectVersionMapper;
    private VirgoFileMapper virgoFileMapper;
    private VirgoFieldMapper virgoFieldMapper;
    private VirgoDictionaryBusiService virgoDictionaryBusiService;
    private VirgoGenerateRuleUtil virgoGenerateRuleUtil;
    private VirgoDeployBusiService virgoDeployBusiService;
    /**
     * Holds, per project code, the URL of the most recently deployed package; each successful
     * deploy overwrites the entry for its project.
     */
    private CacheClient cacheClient;
    private VirgoNotifyBusiService virgoNotifyBusiService;

    /**
     * All collaborators arrive through the constructor, so an instance is fully wired once built
     * and none of the fields is reassigned afterwards.
     */
    public VirgoDeployServiceImpl(VirgoProjectMapper virgoProjectMapper,
                                  VirgoProjectVersionMapper virgoProjectVersionMapper,
                                  VirgoFileMapper virgoFileMapper,
                                  VirgoFieldMapper virgoFieldMapper,
                                  VirgoDictionaryBusiService virgoDictionaryBusiService,
                                  VirgoGenerateRuleUtil virgoGenerateRuleUtil,
                                  VirgoDeployBusiService virgoDeployBusiService,
                                  CacheClient cacheClient,
                                  VirgoNotifyBusiService virgoNotifyBusiService) {
        this.virgoProjectMapper = virgoProjectMapper;
        this.virgoProjectVersionMapper = virgoProjectVersionMapper;
        this.virgoFileMapper = virgoFileMapper;
        this.virgoFieldMapper = virgoFieldMapper;
        this.virgoDictionaryBusiService = virgoDictionaryBusiService;
        this.virgoGenerateRuleUtil = virgoGenerateRuleUtil;
        this.virgoDeployBusiService = virgoDeployBusiService;
        this.cacheClient = cacheClient;
        this.virgoNotifyBusiService = virgoNotifyBusiService;
    }

    /**
     * 校验
     * 基于项目文件生成项目并编译打包
     * 保存版本记录信息
     * 缓存包地址并通知其他实例
     */
    @Override
    public VirgoDeployRspBO deploy(VirgoDeployReqBO reqBO) {
        // 校验
        validate(reqBO);
        // 创建响应对象
        VirgoDeployRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoDeployRspBO.class);
        // 校验项目
        VirgoProjectPO projectPO = new VirgoProjectPO();
        // The project id used here may be the default one set by validate when the caller sent
        // none, so validate must run before this lookup.
        projectPO.setProjectId(reqBO.getProjectId());
        projectPO.setStatus(VirgoDicValue.VIRGO_STATUS_VALID);
        projectPO = virgoProjectMapper.getModelBy(projectPO);
        // A missing or non-valid project ends the call with an error response instead of an
        // exception, and nothing is generated, cached or notified.
        if (Objects.isNull(projectPO)) {
            retBO.setRespCode(VirgoRspConstants.PROJECT_DEPLOY_SERVICE_ERROR);
            retBO.setRespDesc("项目不存在");
            return retBO;
        }
        // 生成项目文件并打包
        if (log.isDebugEnabled()) {
            log.debug("即将开始生成项目文件并编译");
        }
        // Generation and upload happen before the version record is saved; if generation fails it
        // throws a business exception, so no version record is written and no cache entry changes.
        String remoteJarPath = generateProjectFiles(projectPO, reqBO.getVersionName());

        // 保存版本记录等信息
        if (log.isDebugEnabled()) {
            log.debug("即将开始处理发版数据");
        }
        VirgoDeployBusiReqBO busiReqBO = new VirgoDeployBusiReqBO();
        // Copying after validate carries the derived version name and any defaulted project id,
        // user id and user name into the business request along with the caller's values.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        busiReqBO.setJarPackagePath(remoteJarPath);
        VirgoDeployBusiRspBO busiRetBO = virgoDeployBusiService.dealDeploy(busiReqBO);
        // The business response's code and description overwrite the success defaults created
        // earlier, so the check below depends entirely on what dealDeploy reports.
        BeanUtils.copyProperties(busiRetBO, retBO);
        // 打包成功，存入地址到缓存，并通知其他实例同步地址
        if (VirgoRspConstants.RESP_CODE_SUCCESS.equals(retBO.getRespCode())) {
            // For a base URL B and a returned path P the cached value is B + "/" + P; neither part
            // is trimmed, so a trailing slash on B yields a double slash.
            String jarPath = fileAccessUrl + '/' + remoteJarPath;
            // The key is the shared prefix followed by the project code, giving one entry per
            // project whatever version was deployed.
            cacheClient.set(VirgoCommonConstants.REDIS_CACHE_KEY_PREFIX + projectPO.getProjectCode(), jarPath);
            VirgoNotifyBusiReqBO notifyBusiReqBO = new VirgoNotifyBusiReqBO();
            notifyBusiReqBO.setProjectCode(projectPO.getProjectCode());
            notifyBusiReqBO.setJarPackagePath(jarPath);
            // Other instances are told the project code and the same full URL that was just
            // cached.
            virgoNotifyBusiService.sendMessage(notifyBusiReqBO);
        }
        log.info("项目【{}】发布版本【{}】结果：{}", projectPO.getProjectName(), reqBO.getVersionName(), retBO.getRespDesc());
        return retBO;
    }

    /**
     * Builds generator input from the project's valid files that have rule sets enabled: files of
     * the rule type become resource entries mapping file name to stored path, and all other files
     * become class entities carrying their valid fields. The relative package path comes from
     * generateAndPackage, with the project's group id as package path and the given version name;
     * any failure there is rethrown as a business exception carrying the original message.
     */
    private String generateProjectFiles(VirgoProjectPO projectPO, String versionName) {
        //文件信息查询
        VirgoFilePO libFilePO = new VirgoFilePO();
        libFilePO.setProjectId(projectPO.getProjectId());
        libFilePO.setFileState(VirgoDicValue.VIRGO_STATUS_VALID);
        libFilePO.setRuleSetEnable(VirgoDicValue.VIRGO_RULE_SET_ENABLE);
        List<VirgoFilePO> libFilePOS = virgoFileMapper.getList(libFilePO);
        log.info("部署列表->规则文件：{}", JSON.toJSONString(libFilePOS));
        // Rule-type files are split off first and then removed from the same list, so the
        // remaining libFilePOS holds only the files that become classes, and the logs before and
        // after show the difference.
        List<VirgoFilePO> ruleFilePOS = libFilePOS.stream().filter(item -> VirgoDicValue.VIRGO_FILE_TYPE_RULE.equals(item.getFileType())).collect(Collectors.toList());
        libFilePOS.removeAll(ruleFilePOS);
        log.info("最终部署列表->规则文件：{}", JSON.toJSONString(libFilePOS));
        List<VirgoClassEntity> classEntities = new ArrayList<>();
        //查询字段信息
        List<Long> libFileIds = libFilePOS.stream().map(item -> item.getFileId()).collect(Collectors.toList());
        // Fields are fetched in one query for every remaining file id and then grouped in memory
        // instead of querying per file.
        List<VirgoFieldPO> fieldPOS = virgoFieldMapper.getListByFileIds(libFileIds, VirgoDicValue.VIRGO_STATUS_VALID);
        Map<String, String> dicMap = getDicMap();
        //字段实体转换
        Map<Long, List<VirgoFieldEntity>> libFieldMap = new HashMap<>(16);
        // Groups fields by file id while keeping query order within each file; a missing list
        // (first field of a file) reads as empty, so a new list is created and registered before
        // the field is added.
        for (VirgoFieldPO fieldItem : fieldPOS) {
            List<VirgoFieldEntity> fieldEntityList = libFieldMap.get(fieldItem.getFileId());
            if (CollectionUtils.isEmpty(fieldEntityList)) {
                fieldEntityList = new ArrayList<>();
                libFieldMap.put(fieldItem.getFileId(), fieldEntityList);
            }
            VirgoFieldEntity fieldEntity = new VirgoFieldEntity();
            fieldEntity.setFieldName(fieldItem.getFieldName());
            fieldEntity.setAnnotate(fieldItem.getDescription());
            // The numeric field type is looked up by its string form in the dictionary; a code
            // with no entry gives a null type name, and a null field type throws before the
            // lookup.
            fieldEntity.setFieldType(dicMap.get(fieldItem.getFieldType().toString()));
            fieldEntity.setFieldValue(fieldItem.getFieldValue());
            fieldEntity.setUpCaseFieldName(StringUtils.capitalize(fieldItem.getFieldName()));
            fieldEntityList.add(fieldEntity);
        }
        //类实体转换
        for (VirgoFilePO fileItem : libFilePOS) {
            VirgoClassEntity classEntity = new VirgoClassEntity();
            classEntity.setClassName(fileItem.getFileName());
            classEntity.setAnnotate(fileItem.getRemark());
            classEntity.setFileType(fileItem.getFileType());
            classEntity.setPackagePath(fileItem.getPackagePath());
            // A file with no valid fields gets a null field list and no first field, so templates
            // must cope with both being absent.
            List<VirgoFieldEntity> fieldEntities = libFieldMap.get(fileItem.getFileId());
            classEntity.setFieldEntities(fieldEntities);
            if (!CollectionUtils.isEmpty(fieldEntities)) {
                classEntity.setFirstField(fieldEntities.get(0));
            }
            classEntities.add(classEntity);
        }
        VirgoResourceEntity resourceEntity = new VirgoResourceEntity();
        //资源配置
        Map<String, String> ruleMap = ruleFilePOS.stream().collect(Collectors.toMap(VirgoFilePO::getFileName, VirgoFilePO::getFilePath));
        resourceEntity.setRuleMap(ruleMap);
        resourceEntity.setPackagePath(projectPO.getGroupId());
        resourceEntity.setProjectCode(projectPO.getProjectCode());
        resourceEntity.setProjectName(projectPO.getProjectName());
        resourceEntity.setVersion(versionName);
        try {
            // The project id is passed alongside the code, while name, code, group id and version
            // travel inside the resource entity.
            return virgoGenerateRuleUtil.generateAndPackage(projectPO.getProjectCode(), projectPO.getProjectId(), classEntities, resourceEntity);
        } catch (Exception e) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PROJECT_DEPLOY_SERVICE_EXCEPTION, "生成项目文件异常：" + e.getMessage(), e);
        }
    }

    /**
     * Requests the dictionary for the single field-type parent code and returns only that code's
     * map of type code to type name; the result is whatever the dictionary service holds for it,
     * so it may be null if the code is absent.
     */
    private Map<String, String> getDicMap() {
        // 字段类型字典
        List<String> pCodes = new ArrayList<>();
        pCodes.add(VirgoConstants.DictionaryPCode.FIELD_TYPE_VIRGO);
        VirgoDictionaryBusiReqBO dicBusiReqBO = new VirgoDictionaryBusiReqBO();
        dicBusiReqBO.setPCodes(pCodes);
        VirgoDictionaryBusiRspBO dicBusiRetBO = virgoDictionaryBusiService.getDicMap(dicBusiReqBO);
        return dicBusiRetBO.getDicMaps().get(VirgoConstants.DictionaryPCode.FIELD_TYPE_VIRGO);
    }

    /**
     * Rejects a null request, then fills in defaults on the request itself: the default project
     * id, a derived version name when none was given, and the default user. A name is derived by
     * incrementing the last number of the project's current version, so "1.2.9" becomes "1.2.10",
     * or the default name is used when no current version exists. Last, it throws when that
     * project already has a version with the resulting name, whether given or derived.
     */
    private void validate(VirgoDeployReqBO reqBO) {
        if (null == reqBO) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参对象不能为空");
        }
        // Only a null id is replaced; any supplied id, even of a missing project, is kept and
        // checked later in deploy.
        if (null == reqBO.getProjectId()) {
            reqBO.setProjectId(VirgoDicValue.DEFAULT_PROJECT_ID);
        }
        // 版本号生成规则 x.y.z-SNAPSHOT
        if(StringUtils.isEmpty(reqBO.getVersionName())) {
            // 查询当前项目的当前版本
            VirgoProjectVersionPO currentVersionPO = new VirgoProjectVersionPO();
            currentVersionPO.setProjectId(reqBO.getProjectId());
            currentVersionPO.setCurrentFlag(VirgoDicValue.CURRENT_VERSION_YES);
            currentVersionPO = virgoProjectVersionMapper.getModelBy(currentVersionPO);
            // With no version flagged as current, the project's first release takes the default
            // version name.
            if(Objects.isNull(currentVersionPO)) {
                reqBO.setVersionName(VirgoDicValue.DEFAULT_VERSION_NAME);
            } else {
                String versionName = currentVersionPO.getVersionName();
                // Takes the number between the last dot and the hyphen, or the end of a name
                // without one, e.g. "1.0.3-SNAPSHOT" and "1.0.3" give 3; a non-numeric part throws.
                int numberEnd = versionName.contains("-") ? versionName.lastIndexOf("-") : versionName.length();
                Integer number = Integer.valueOf(versionName.substring(versionName.lastIndexOf(".") + 1, numberEnd));
                // Rewrites that number incremented, e.g. "1.0.3-SNAPSHOT" becomes "1.0.4-SNAPSHOT"
                // and "1.0.3" becomes "1.0.4".
                reqBO.setVersionName((versionName.substring(0, versionName.lastIndexOf(".") + 1) + ++number + versionName.substring(numberEnd)).trim());
            }
        }
        // 未传用户时使用默认用户
        if(null == reqBO.getUserId()) {
            // User name is replaced together with the id, so any name sent without an id is
            // discarded.
            reqBO.setUserId(VirgoDicValue.DEFAULT_USER_ID);
            reqBO.setUserName(VirgoDicValue.DEFAULT_USER_NAME);
        }
        // 校验版本号是否重复
        VirgoProjectVersionPO validatePO = new VirgoProjectVersionPO();
        validatePO.setVersionName(reqBO.getVersionName());
        validatePO.setProjectId(reqBO.getProjectId());
        // The lookup matches on project id and version name together, so the same name may exist
        // under other projects.
        validatePO = virgoProjectVersionMapper.getModelBy(validatePO);
        if(Objects.nonNull(validatePO)) {
            throw new VirgoBusinessException("1002", "版本号重复");
        }
    }
}
