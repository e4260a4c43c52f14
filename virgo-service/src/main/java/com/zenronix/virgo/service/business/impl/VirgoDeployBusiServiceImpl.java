/*
 * Publishes a project version and snapshots the project's live data under it. dealDeploy takes one
 * database timestamp and a new version id, then hands both to recordVersionInfo and backUpAllInfo,
 * so every row they write shares that id and time. recordVersionInfo retires the project's current
 * version and its dynamic records before it inserts the new version and a deploy dynamic record.
 * backUpAllInfo then reads each related table for the project, stores each result set as a JSON
 * backup row and inserts the non-empty ones in one batch. Any write that affects fewer rows than
 * expected throws VirgoBusinessException.
 */
package com.zenronix.virgo.service.business.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoBackupMapper;
import com.zenronix.virgo.dao.VirgoProjectDynamicMapper;
import com.zenronix.virgo.dao.VirgoProjectVersionMapper;
import com.zenronix.virgo.dao.VirgoUserMapper;
import com.zenronix.virgo.dao.po.VirgoBackupPO;
import com.zenronix.virgo.dao.po.VirgoProjectDynamicPO;
import com.zenronix.virgo.dao.po.VirgoProjectVersionPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoDeployBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDeployBusiRspBO;
import com.zenronix.virgo.service.business.VirgoDeployBusiService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 项目部署业务处理
 *
 */
@Service("virgoDeployBusiService")
public class VirgoDeployBusiServiceImpl implements VirgoDeployBusiService {

    private static final Logger log = LoggerFactory.getLogger(VirgoDeployBusiServiceImpl.class);

    private VirgoProjectVersionMapper virgoProjectVersionMapper;

    private VirgoBackupMapper virgoBackupMapper;

    private VirgoProjectDynamicMapper virgoProjectDynamicMapper;

    private VirgoUserMapper virgoUserMapper;

    public VirgoDeployBusiServiceImpl(VirgoProjectVersionMapper virgoProjectVersionMapper,
                                      VirgoBackupMapper virgoBackupMapper,
                                      VirgoProjectDynamicMapper virgoProjectDynamicMapper,
                                      VirgoUserMapper virgoUserMapper) {
        this.virgoProjectVersionMapper = virgoProjectVersionMapper;
        this.virgoBackupMapper = virgoBackupMapper;
        this.virgoProjectDynamicMapper = virgoProjectDynamicMapper;
        this.virgoUserMapper = virgoUserMapper;
    }

    /**
     * 项目发布部署业务处理
     *
     * @param reqBO
     * @return
     */
    @Override
    public VirgoDeployBusiRspBO dealDeploy(VirgoDeployBusiReqBO reqBO) {
        //返回体实例化
        VirgoDeployBusiRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoDeployBusiRspBO.class);

        //系统当前时间
        Date nowTime = virgoUserMapper.getDBDate();

        //根据项目id查询当前项目是否已经存在当前版本
        Long versionId = Sequence.getInstance().nextId();
        // Version bookkeeping runs first so the new version row exists before backups referencing
        // versionId are inserted.
        this.recordVersionInfo(versionId, nowTime, reqBO);

        if (log.isDebugEnabled()) log.debug("版本信息、动态信息已处理完成");

        //备份工程上下文、文件夹、字段、活动、接口方法信息到备份表
        this.backUpAllInfo(reqBO, versionId, nowTime);

        if (log.isDebugEnabled()) log.debug("数据备份已处理完成");

        return retBO;
    }

    /**
     * 备份数据
     *
     * @param reqBO
     * @param versionId
     * @param nowTime
     */
    private void backUpAllInfo(VirgoDeployBusiReqBO reqBO, Long versionId, Date nowTime) {
        //记录备份信息集合
        List<VirgoBackupPO> backupInfos = new ArrayList<>();

        Long projectId = reqBO.getProjectId();

        //获取项目信息
        Map<String, String> conditionMap = new HashMap<>(16);
        // The condition map always holds the project id plus exactly one status key; each table
        // below swaps in its own status column.
        conditionMap.put(VirgoConstants.BackupConstants.FIELD_PROJECT_ID, projectId.toString());
        conditionMap.put(VirgoConstants.BackupConstants.STATUS, VirgoDicValue.VIRGO_STATUS_VALID.toString());
        VirgoBackupPO projectInfoPO = new VirgoBackupPO();
        // Each query result is serialized whole into one backup row; rows come back as generic
        // objects, so their columns depend on the table named.
        List projectInfos = virgoBackupMapper.queryByDynamic(VirgoConstants.TableNameConstants.PROJECT, conditionMap);
        projectInfoPO.setBackupTableName(VirgoConstants.TableNameConstants.PROJECT);
        projectInfoPO.setBackupValue(JSON.toJSONString(projectInfos));
        backupInfos.add(projectInfoPO);

        //获取包路径信息
        VirgoBackupPO packagePathInfoPO = new VirgoBackupPO();
        // Package paths reuse the same STATUS key as the project query, so the map is not changed
        // before this call.
        List packagePathInfos = virgoBackupMapper.queryByDynamic(VirgoConstants.TableNameConstants.PACKAGE_PATH, conditionMap);
        packagePathInfoPO.setBackupTableName(VirgoConstants.TableNameConstants.PACKAGE_PATH);
        packagePathInfoPO.setBackupValue(JSON.toJSONString(packagePathInfos));
        backupInfos.add(packagePathInfoPO);

        //获取文件夹信息
        VirgoBackupPO folderInfoPO = new VirgoBackupPO();
        // The previous status key is removed before the next is added; leaving it in would filter
        // this table on a column named for another one.
        conditionMap.remove(VirgoConstants.BackupConstants.STATUS);
        conditionMap.put(VirgoConstants.BackupConstants.FOLDER_STATUS, VirgoDicValue.VIRGO_STATUS_VALID.toString());
        List folderInfos = virgoBackupMapper.queryByDynamic(VirgoConstants.TableNameConstants.FOLDER, conditionMap);
        folderInfoPO.setBackupTableName(VirgoConstants.TableNameConstants.FOLDER);
        folderInfoPO.setBackupValue(JSON.toJSONString(folderInfos));
        backupInfos.add(folderInfoPO);


        //获取字段信息
        VirgoBackupPO fieldInfoPO = new VirgoBackupPO();
        conditionMap.remove(VirgoConstants.BackupConstants.FOLDER_STATUS);
        conditionMap.put(VirgoConstants.BackupConstants.FIELD_STATUS, VirgoDicValue.VIRGO_STATUS_VALID.toString());
        List fieldInfos = virgoBackupMapper.queryByDynamic(VirgoConstants.TableNameConstants.FIELD, conditionMap);
        fieldInfoPO.setBackupTableName(VirgoConstants.TableNameConstants.FIELD);
        fieldInfoPO.setBackupValue(JSON.toJSONString(fieldInfos));
        backupInfos.add(fieldInfoPO);

        //获取文件信息
        VirgoBackupPO fileInfoPO = new VirgoBackupPO();
        conditionMap.remove(VirgoConstants.BackupConstants.FIELD_STATUS);
        conditionMap.put(VirgoConstants.BackupConstants.FILE_STATUS, VirgoDicValue.VIRGO_STATUS_VALID.toString());
        List fileInfos = virgoBackupMapper.queryByDynamic(VirgoConstants.TableNameConstants.FILE, conditionMap);
        fileInfoPO.setBackupTableName(VirgoConstants.TableNameConstants.FILE);
        fileInfoPO.setBackupValue(JSON.toJSONString(fileInfos));
        backupInfos.add(fileInfoPO);

        //获取活动信息
        VirgoBackupPO activeInfoPO = new VirgoBackupPO();
        conditionMap.remove(VirgoConstants.BackupConstants.FILE_STATUS);
        conditionMap.put(VirgoConstants.BackupConstants.ACTIVE_STATUS, VirgoDicValue.VIRGO_STATUS_VALID.toString());
        List activeInfos = virgoBackupMapper.queryByDynamic(VirgoConstants.TableNameConstants.ACTIVE, conditionMap);
        activeInfoPO.setBackupTableName(VirgoConstants.TableNameConstants.ACTIVE);
        activeInfoPO.setBackupValue(JSON.toJSONString(activeInfos));
        backupInfos.add(activeInfoPO);

        //获取接口方法信息
        VirgoBackupPO methodInfoPO = new VirgoBackupPO();
        conditionMap.remove(VirgoConstants.BackupConstants.ACTIVE_STATUS);
        conditionMap.put(VirgoConstants.BackupConstants.METHOD_STATUS, VirgoDicValue.VIRGO_STATUS_VALID.toString());
        List methodInfos = virgoBackupMapper.queryByDynamic(VirgoConstants.TableNameConstants.METHOD, conditionMap);
        methodInfoPO.setBackupTableName(VirgoConstants.TableNameConstants.METHOD);
        methodInfoPO.setBackupValue(JSON.toJSONString(methodInfos));
        backupInfos.add(methodInfoPO);

        //获取入参信息
        VirgoBackupPO parameterInfoPO = new VirgoBackupPO();
        conditionMap.remove(VirgoConstants.BackupConstants.METHOD_STATUS);
        conditionMap.put(VirgoConstants.BackupConstants.PARAMETER_STATUS, VirgoDicValue.VIRGO_STATUS_VALID.toString());
        List parameterInfos = virgoBackupMapper.queryByDynamic(VirgoConstants.TableNameConstants.PARAMETER, conditionMap);
        parameterInfoPO.setBackupTableName(VirgoConstants.TableNameConstants.PARAMETER);
        parameterInfoPO.setBackupValue(JSON.toJSONString(parameterInfos));
        backupInfos.add(parameterInfoPO);

        //信息赋值，记录表入库操作
        backupInfos.forEach(item -> {
            item.setBackupId(Sequence.getInstance().nextId());
            item.setVersionId(versionId);
            item.setCreateTime(nowTime);
            item.setCreateOperName(reqBO.getUserName());
            item.setBackupState(VirgoDicValue.VIRGO_STATUS_VALID);
        });

        //过滤掉空信息
        backupInfos = backupInfos.stream().filter(item ->
                !CollectionUtils.isEmpty(JSONArray.parseArray(item.getBackupValue())))
                .collect(Collectors.toList());

        //实际记录入库操作
        int result = virgoBackupMapper.insertBatch(backupInfos);
        // The batch count is compared with the filtered list size; eight candidates with two empty
        // ones must report at least six inserted rows.
        if (result < backupInfos.size()) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PROJECT_DEPLOY_SERVICE_EXCEPTION, "备份数据成功记录数量小于实际数据数量");
        }
    }

    /**
     * 版本信息入库操作
     *
     * @param versionId
     * @param reqBO
     */
    private void recordVersionInfo(Long versionId, Date nowTime, VirgoDeployBusiReqBO reqBO) {
        // Only projectId and the current-version flag are set, so getModelBy looks for the
        // project's one current version.
        VirgoProjectVersionPO currentVersionPO = new VirgoProjectVersionPO();
        currentVersionPO.setProjectId(reqBO.getProjectId());
        currentVersionPO.setCurrentFlag(VirgoDicValue.CURRENT_VERSION_YES);
        currentVersionPO = virgoProjectVersionMapper.getModelBy(currentVersionPO);

        // Skipped when no current version exists, which covers a project's first deploy.
        if (null != currentVersionPO) {
            //更新当前项目版本信息为非当前版本
            VirgoProjectVersionPO versionUpdatePO = new VirgoProjectVersionPO();
            versionUpdatePO.setVersionId(currentVersionPO.getVersionId());
            // Only the id and the flag are set on this object, so updateById is given just the
            // current flag to change on that row.
            versionUpdatePO.setCurrentFlag(VirgoDicValue.CURRENT_VERSION_NOT);

            int result = virgoProjectVersionMapper.updateById(versionUpdatePO);
            if (result < 1) {
                throw new VirgoBusinessException(VirgoExceptionConstant.PROJECT_DEPLOY_SERVICE_BUSI_EXCEPTION, "版本信息使用标识置否返回值小于1");
            }

            //将旧版本的动态信息修改为历史动态
            VirgoProjectDynamicPO conditionPO = new VirgoProjectDynamicPO();
            conditionPO.setProjectVserisonId(currentVersionPO.getVersionId());
            conditionPO.setProjectId(reqBO.getProjectId());
            VirgoProjectDynamicPO valuePO = new VirgoProjectDynamicPO();
            valuePO.setHistoryFlag(VirgoDicValue.HISTORY_DYNAMIC_YES);
            // Marks every dynamic record of the retired version as history; at least one such
            // record must exist or the deploy is aborted with an exception.
            result = virgoProjectDynamicMapper.updateBy(valuePO, conditionPO);
            if (result < 1) {
                throw new VirgoBusinessException(VirgoExceptionConstant.PROJECT_DEPLOY_SERVICE_BUSI_EXCEPTION, "上一个版本动态历史标识修改返回值小于1");
            }
        }
        //插入新版本信息
        VirgoProjectVersionPO versionPO = new VirgoProjectVersionPO();
        // Request properties are copied first; the id, flags, time, state and operator set after
        // it take precedence over any same-named request values.
        BeanUtils.copyProperties(reqBO, versionPO);
        versionPO.setVersionId(versionId);
        versionPO.setCurrentFlag(VirgoDicValue.CURRENT_VERSION_YES);
        versionPO.setReleaseTime(nowTime);
        versionPO.setVersionState(VirgoDicValue.VIRGO_STATUS_VALID);
        versionPO.setOperaterName(reqBO.getUserName());
        int result = virgoProjectVersionMapper.insert(versionPO);
        if (result < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PROJECT_DEPLOY_SERVICE_BUSI_EXCEPTION, "记录版本信息返回值小于1");
        }

        //插入动态信息
        VirgoProjectDynamicPO addDynamicPO = new VirgoProjectDynamicPO();
        addDynamicPO.setDynamicId(Sequence.getInstance().nextId());
        // The deploy description is a template whose SNAPSHOT_VERSION token is replaced by the
        // request's versionName.
        addDynamicPO.setDynamicDesc(VirgoConstants.FileConstants.DEPLOY_DESCRIPTION.replace(VirgoConstants.FileConstants.SNAPSHOT_VERSION, reqBO.getVersionName()));
        addDynamicPO.setOperId(reqBO.getUserId());
        addDynamicPO.setOperName(reqBO.getUserName());
        addDynamicPO.setProjectId(reqBO.getProjectId());
        // The new deploy record starts as non-history, so the next deploy's history update will
        // include it.
        addDynamicPO.setHistoryFlag(VirgoDicValue.HISTORY_DYNAMIC_NOT);
        addDynamicPO.setProjectVserisonId(versionId);
        addDynamicPO.setDynamicTime(nowTime);
        result = virgoProjectDynamicMapper.insert(addDynamicPO);
        if (result < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PROJECT_DEPLOY_SERVICE_BUSI_EXCEPTION, "记录发版动态信息返回值小于1");
        }

        //更新增删改动态记录版本ID信息
        VirgoProjectDynamicPO dynamicPO = new VirgoProjectDynamicPO();
        dynamicPO.setProjectId(reqBO.getProjectId());
        dynamicPO.setProjectVserisonId(versionId);
        try {
            // updateDynamic has no affected-count check; only a thrown exception is treated as
            // failure and rewrapped with the deploy error code.
            virgoProjectDynamicMapper.updateDynamic(dynamicPO);
        } catch (Exception e) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PROJECT_DEPLOY_SERVICE_BUSI_EXCEPTION, "项目动态记录版本ID异常", e);
        }
    }
}
