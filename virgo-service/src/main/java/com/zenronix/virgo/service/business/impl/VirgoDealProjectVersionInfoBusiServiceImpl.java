/*
 * Manages project versions and rule-file versions: it deletes a version by marking it invalid,
 * deletes a rule version by setting its file state to deleted, and rolls a project back to a
 * chosen version. Rollback runs in a fixed order. It moves the current flag from the project's
 * current version to the chosen one, then marks the project's rows invalid through clearDate. It
 * then restores every backed-up table of that version. For each backup record, conversionInput
 * turns the stored JSON rows into a column-to-values map keyed by primary key, and the backup
 * mapper writes those values back.
 */
package com.zenronix.virgo.service.business.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoActiveMapper;
import com.zenronix.virgo.dao.VirgoBackupMapper;
import com.zenronix.virgo.dao.VirgoFieldMapper;
import com.zenronix.virgo.dao.VirgoFileMapper;
import com.zenronix.virgo.dao.VirgoFolderMapper;
import com.zenronix.virgo.dao.VirgoMethodMapper;
import com.zenronix.virgo.dao.VirgoPackagePathMapper;
import com.zenronix.virgo.dao.VirgoParameterMapper;
import com.zenronix.virgo.dao.VirgoProjectDynamicMapper;
import com.zenronix.virgo.dao.VirgoProjectMapper;
import com.zenronix.virgo.dao.VirgoProjectVersionMapper;
import com.zenronix.virgo.dao.po.VirgoBackupPO;
import com.zenronix.virgo.dao.po.VirgoProjectDynamicPO;
import com.zenronix.virgo.dao.po.VirgoProjectVersionPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoProjectVersionDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoProjectVersionDeleteBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoProjectVersionRollbackBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoProjectVersionRollbackBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoRuleVersionDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoRuleVersionDeleteBusiRspBO;
import com.zenronix.virgo.service.business.VirgoDealProjectVersionInfoBusiService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 项目版本管理服务
 *
 **/
@Service("virgoDealProjectVersionInfoBusiService")
public class VirgoDealProjectVersionInfoBusiServiceImpl implements VirgoDealProjectVersionInfoBusiService {

    private static final Logger log = LoggerFactory.getLogger(VirgoDealProjectVersionInfoBusiServiceImpl.class);
    /**
     * The project, package path, folder, file, field, active, method and parameter mappers below
     * are used only by clearDate.
     */
    @Autowired
    private VirgoProjectVersionMapper virgoProjectVersionMapper;
    /**
     * Reads the backup records of a version, looks up a table's primary key column by table name,
     * and writes backed-up values back by that key.
     */
    @Autowired
    private VirgoBackupMapper virgoBackupMapper;
    @Autowired
    private VirgoProjectMapper virgoProjectMapper;
    @Autowired
    private VirgoPackagePathMapper virgoPackagePathMapper;
    @Autowired
    private VirgoFolderMapper virgoFolderMapper;
    @Autowired
    private VirgoFileMapper virgoFileMapper;
    @Autowired
    private VirgoFieldMapper virgoFieldMapper;
    @Autowired
    private VirgoActiveMapper virgoActiveMapper;
    @Autowired
    private VirgoMethodMapper virgoMethodMapper;
    @Autowired
    private VirgoParameterMapper virgoParameterMapper;
    /**
     * Used only by deleteRuleVersion to change a dynamic record's file state.
     */
    @Autowired
    private VirgoProjectDynamicMapper virgoProjectDynamicMapper;

    /**
     * Placeholder key under which conversionInput keeps a row's primary key value in its per-row
     * map, apart from the other columns.
     */
    static final String BACKUP_OBJECT_ID = "backupObjectId";

    /**
     * 项目版本删除（置为无效）
     *
     * @param reqBO
     * @return
     */
    @Override
    public VirgoProjectVersionDeleteBusiRspBO deleteProjectVersion(VirgoProjectVersionDeleteBusiReqBO reqBO) {
        // The success response is built first and returned unchanged; failure is signalled only by
        // the exception.
        VirgoProjectVersionDeleteBusiRspBO busiRspBO = VirgoRspGenerate.getSuccessRspBo(VirgoProjectVersionDeleteBusiRspBO.class);
        // A count below 1 means no row matched the version id, which is reported as a business
        // exception.
        int quantity = virgoProjectVersionMapper.updateInvalid(reqBO.getVersionId());
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PROJECT_VERSION_DELETE_SERVICE_BUSI_EXCEPTION, "项目状态更改失败！");
        }
        return busiRspBO;
    }

    /**
     * 项目版本回退
     *
     * @param busiReqBO
     * @return
     */
    @Override
    public VirgoProjectVersionRollbackBusiRspBO rollbackProjectVersion(VirgoProjectVersionRollbackBusiReqBO busiReqBO) {
        // 初始化返回参数
        VirgoProjectVersionRollbackBusiRspBO busiRspBO = VirgoRspGenerate.getSuccessRspBo(VirgoProjectVersionRollbackBusiRspBO.class);
        // setProjectVersionPO carries the value to write and whereProjectVersionPO the match
        // conditions: rows of this project whose current flag is yes get the flag no.
        VirgoProjectVersionPO setProjectVersionPO = new VirgoProjectVersionPO();
        VirgoProjectVersionPO whereProjectVersionPO = new VirgoProjectVersionPO();
        setProjectVersionPO.setCurrentFlag(VirgoDicValue.CURRENT_VERSION_NOT);
        whereProjectVersionPO.setProjectId(busiReqBO.getProjectId());
        whereProjectVersionPO.setCurrentFlag(VirgoDicValue.CURRENT_VERSION_YES);
        //1、将当前项目版本更改为非当前项目版本
        int quantity = virgoProjectVersionMapper.updateBy(setProjectVersionPO, whereProjectVersionPO);

        // Fails when the project has no current version, so a rollback needs an existing current
        // version.
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PROJECT_VERSION_ROLLBACK_SERVICE_BUSI_EXCEPTION, "更改当前项目使用版本失败！");
        }
        //2、将指定项目版本更改为当前项目版本
        VirgoProjectVersionPO updateProjectVersionPO = new VirgoProjectVersionPO();
        updateProjectVersionPO.setVersionId(busiReqBO.getVersionId());
        updateProjectVersionPO.setCurrentFlag(VirgoDicValue.CURRENT_VERSION_YES);
        // Runs after step 1, so the chosen version ends up flagged current even if it was already
        // the current one.
        quantity = virgoProjectVersionMapper.updateById(updateProjectVersionPO);
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PROJECT_VERSION_ROLLBACK_SERVICE_BUSI_EXCEPTION, "指定回退版本为当前使用版本失败！");
        }
        //3、将涉及到项目的表数据置为无效
        clearDate(busiReqBO.getProjectId());
        //4、开始回退项目数据
        VirgoBackupPO virgoBackupPO = new VirgoBackupPO();
        // Backups are looked up by version id only; each record holds one table's name and that
        // table's rows as JSON text. By this point the project's rows have already been
        // invalidated.
        virgoBackupPO.setVersionId(busiReqBO.getVersionId());
        List<VirgoBackupPO> backupList = virgoBackupMapper.getList(virgoBackupPO);
        if (CollectionUtils.isEmpty(backupList)) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PROJECT_VERSION_ROLLBACK_SERVICE_BUSI_EXCEPTION, "没有查询到回退信息！");
        }
        for (VirgoBackupPO tableBackupPO : backupList) {
            // The key column name is fetched per table and used both to separate key values in
            // conversionInput and as the match column of the write-back.
            String keyName = virgoBackupMapper.queryPrimaryKeyNameByTableName(tableBackupPO.getBackupTableName());
            log.info("主键名：{}", keyName);
            // Filled by conversionInput with the primary key of every backed-up row, in row order.
            ArrayList<Long> updateIdList = new ArrayList<>();
            Map rollbackMap = conversionInput(tableBackupPO, keyName, updateIdList);
            log.info("返回的ID列表：{}", updateIdList);
            log.info("返回的Map：{}", rollbackMap);
            //有备份内容时按主键回写备份数据
            if (!CollectionUtils.isEmpty(rollbackMap)) {
                // Skipped for a record with no rows. A record whose rows hold only the primary key
                // also yields an empty map, even though updateIdList is then not empty.
                virgoBackupMapper.updateByBackup(tableBackupPO.getBackupTableName(), keyName, updateIdList, rollbackMap);
            }
        }
        return busiRspBO;
    }

    /**
     * 删除指定dynamicId的规则版本
     *
     * @param busiReqBO
     * @return
     */
    @Override
    public VirgoRuleVersionDeleteBusiRspBO deleteRuleVersion(VirgoRuleVersionDeleteBusiReqBO busiReqBO) {
        VirgoRuleVersionDeleteBusiRspBO busiRspBO = VirgoRspGenerate.getSuccessRspBo(VirgoRuleVersionDeleteBusiRspBO.class);
        VirgoProjectDynamicPO projectDynamicReqBO = new VirgoProjectDynamicPO();
        // Deleting a rule version is a state change by dynamic id, not a row removal; zero updated
        // rows raises the exception.
        projectDynamicReqBO.setDynamicId(busiReqBO.getDynamicId());
        projectDynamicReqBO.setFileState(VirgoDicValue.VIRGO_FILE_STATUS_DELETE);
        int quantity = virgoProjectDynamicMapper.updateById(projectDynamicReqBO);
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_VERSION_DELETE_SERVICE_BUSI_EXCEPTION, "删除规则文件历史版本失败");
        }
        return busiRspBO;
    }

    /**
     * 将备份的JSON文本解析为 字段名 -> [{主键值: 字段值}] 的结构，并收集主键列表
     */
    private Map conversionInput(VirgoBackupPO virgoBackupPO, String keyName, List<Long> updateIdList) {
        List<Map<String, Object>> tableContent = new ArrayList<>();
        Map<String, List> backupMap = new HashMap<>();
        // Created per call, so the formatter is not shared between concurrent calls.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The backup value is the JSON array written at release; each field value is kept as its
        // JSON text (strings in double quotes), which the write-back unquotes.
        JSONArray rows = JSON.parseArray(virgoBackupPO.getBackupValue());
        log.info("需要回滚的数据：{}", rows);
        // A null or empty array leaves backupMap empty, so the caller skips the write-back for
        // this table.
        if (!CollectionUtils.isEmpty(rows)) {
            for (Object row : rows) {
                Map<String, Object> temp = new HashMap<>();
                for (Map.Entry<String, Object> field : ((JSONObject) row).entrySet()) {
                    String key = field.getKey();
                    // Besides the quoted strings, a number 42 becomes the text 42 and a JSON null
                    // becomes the text null.
                    Object value = JSON.toJSONString(field.getValue());
                    // Creation and update times must be epoch milliseconds, or the Long
                    // constructor throws NumberFormatException. They are reformatted with the
                    // pattern above in the default time zone, e.g. 1000 gives 1970-01-01 00:00:01
                    // under UTC, then quoted again.
                    if (VirgoDicValue.VIRGO_DATA_TABLE_FIELD_NAME_CREATE_TIME.equals(key) || VirgoDicValue.VIRGO_DATA_TABLE_FIELD_NAME_UPDATE_TIME.equals(key)) {
                        Long lt = new Long(String.valueOf(value));
                        value = simpleDateFormat.format(new Date(lt));
                        value = "\"" + value + "\"";
                    }
                    // The key column goes under BACKUP_OBJECT_ID rather than its own name and is
                    // also parsed into updateIdList, e.g. key 42 gives the text 42 and the long
                    // 42.
                    if (keyName.equals(key)) {
                        temp.put(BACKUP_OBJECT_ID, value);
                        updateIdList.add(Long.valueOf((String) value));
                    } else {
                        temp.put(key, value);
                    }
                }
                // Each column of the row becomes a one-entry map from the row's key text to the
                // value, appended to that column's list. With key id, rows {id:1,name:"a"} and
                // {id:2,name:"b"} give name -> [{1: "a"}, {2: "b"}], with the values kept quoted.
                if (!CollectionUtils.isEmpty(temp)) {
                    for (Map.Entry<String, Object> entry : temp.entrySet()) {
                        List tempList = new ArrayList<>();
                        Map tempMap = new HashMap<>();
                        tempMap.put(temp.get(BACKUP_OBJECT_ID), entry.getValue());
                        if (backupMap.containsKey(entry.getKey())) {
                            tempList = backupMap.get(entry.getKey());
                        }
                        tempList.add(tempMap);
                        // The key's own entry is built but never stored, so key values appear only
                        // as map keys and in updateIdList.
                        if (!BACKUP_OBJECT_ID.equals(entry.getKey())) {
                            backupMap.put(entry.getKey(), tempList);
                        }
                    }
                }
            }
        }

        // Each list follows the row order of the backup array.
        return backupMap;
    }

    /**
     * 将项目表里面项目涉及到的信息设置为无效值
     *
     * @param projectId
     */
    private void clearDate(Long projectId) {
        // The project, package path and folder updates must each change at least one row, or the
        // rollback stops with an exception. For the file, field, active, method and parameter
        // tables, a zero count is only logged and the method goes on.
        int quantity = 0;
        quantity = virgoProjectMapper.updateInvalid(projectId);
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PROJECT_VERSION_ROLLBACK_SERVICE_BUSI_EXCEPTION, "设置项目表数据失败！");
        }
        quantity = virgoPackagePathMapper.updateInvalidByProjectId(projectId);
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PROJECT_VERSION_ROLLBACK_SERVICE_BUSI_EXCEPTION, "设置项目路径表数据失败！");
        }
        quantity = virgoFolderMapper.updateInvalidByProjectId(projectId);
        if (quantity < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.PROJECT_VERSION_ROLLBACK_SERVICE_BUSI_EXCEPTION, "设置文件夹表数据失败！");
        }
        // From here on a project with no rows in the table is accepted.
        quantity = virgoFileMapper.updateInvalidByProjectId(projectId);
        if (quantity < 1) {
            log.info("没有更改文件表数据！");
        }
        quantity = virgoFieldMapper.updateInvalidByProjectId(projectId);
        if (quantity < 1) {
            log.info("没有更改字段表数据！");
        }
        quantity = virgoActiveMapper.updateInvalidByProjectId(projectId);
        if (quantity < 1) {
            log.info("没有更改动作表数据！");
        }
        quantity = virgoMethodMapper.updateInvalidByProjectId(projectId);
        if (quantity < 1) {
            log.info("没有更改方法表数据！");
        }
        quantity = virgoParameterMapper.updateInvalidByProjectId(projectId);
        if (quantity < 1) {
            log.info("没有更改参数表数据！");
        }
    }
}
