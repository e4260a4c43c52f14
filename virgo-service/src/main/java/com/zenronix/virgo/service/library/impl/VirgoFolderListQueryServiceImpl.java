/*
 * Lists the contents of a project folder, or the top-level folders when the request flag equals 1.
 * queryFolderList validates the request and then takes one of two paths. The top-folder path goes
 * through getTopLevelFolder, which serves a JSON list from the cache under one fixed key and
 * otherwise queries the folder mapper and writes the result back. The normal path runs a folder
 * query and then a file query, each limited to valid state and ordered newest first, and fills in
 * type descriptions from a dictionary fetched once per call. Invalid input is thrown as
 * VirgoBusinessException, while an empty top-folder result is reported through the response code.
 */
package com.zenronix.virgo.service.library.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.dao.VirgoFileMapper;
import com.zenronix.virgo.dao.VirgoFolderMapper;
import com.zenronix.virgo.dao.po.VirgoFilePO;
import com.zenronix.virgo.dao.po.VirgoFolderPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoFileDataBO;
import com.zenronix.virgo.model.library.bo.VirgoFolderDataBO;
import com.zenronix.virgo.model.library.bo.VirgoFolderListQueryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoFolderListQueryRspBO;
import com.zenronix.virgo.service.business.VirgoDictionaryBusiService;
import com.zenronix.virgo.service.library.VirgoFolderListQueryService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("virgoFolderListQueryService")
public class VirgoFolderListQueryServiceImpl implements VirgoFolderListQueryService {

    private static final Logger log = LoggerFactory.getLogger(VirgoFolderListQueryServiceImpl.class);

    /**
     * The value of queryTopFlag that selects the top-folder path; null or any other value gets the
     * normal listing, and only that listing requires projectId and parentFolderId.
     */
    private static final Integer QUERY_TOP_FOLDER_FLAG = 1;

    /**
     * The key has no project or user part, so one cached list answers every top-folder request.
     */
    private static final String VIRGO_TOP_FOLDER_CACHE_KEY = "VIRGO_TOP_FOLDER";

    private VirgoFolderMapper virgoFolderMapper;

    private CacheClient cacheClient;

    private VirgoFileMapper virgoFileMapper;

    private VirgoDictionaryBusiService virgoDictionaryBusiService;

    public VirgoFolderListQueryServiceImpl(VirgoFolderMapper virgoFolderMapper, CacheClient cacheClient, VirgoFileMapper virgoFileMapper, VirgoDictionaryBusiService virgoDictionaryBusiService) {
        this.virgoFolderMapper = virgoFolderMapper;
        this.cacheClient = cacheClient;
        this.virgoFileMapper = virgoFileMapper;
        this.virgoDictionaryBusiService = virgoDictionaryBusiService;
    }

    @Override
    public VirgoFolderListQueryRspBO queryFolderList(VirgoFolderListQueryReqBO reqBO) {
        validateReqArgs(reqBO);
        // The response starts out as a success; only the empty top-folder case later replaces its
        // code and description.
        VirgoFolderListQueryRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoFolderListQueryRspBO.class);

        // 入参中包含查询顶级目录标志
        if (null != reqBO.getQueryTopFlag() && QUERY_TOP_FOLDER_FLAG.equals(reqBO.getQueryTopFlag())) {
            if (log.isDebugEnabled()) {
                log.debug("本次执行查询顶级目录操作");
            }
            getTopLevelFolder(retBO);
            return retBO;
        }

        /**
         * 查询文件夹列表
         */
        VirgoFolderPO queryPO = new VirgoFolderPO();
        // Same-named properties of the request become mapper filters; state and order are then
        // forced, so a caller cannot list invalid folders or change the sort.
        BeanUtils.copyProperties(reqBO, queryPO);
        queryPO.setFolderState(VirgoDicValue.VIRGO_STATUS_VALID);
        queryPO.setOrderBy("createTime desc");
        List<VirgoFolderPO> folderPOS = virgoFolderMapper.getList(queryPO);
        // The dictionary is fetched once here and reused by both the folder loop and the file
        // loop.
        Map<String, Map<String, String>> dicMaps = getDicMap();
        List<VirgoFolderDataBO> folderList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(folderPOS)) {
            for (VirgoFolderPO folderPO : folderPOS) {
                VirgoFolderDataBO dataBO = new VirgoFolderDataBO();
                BeanUtils.copyProperties(folderPO, dataBO);
                // The dictionary must hold an entry for FOLDER_TYPE; a folder type code that is
                // missing from it only leaves the description null.
                dataBO.setFolderTypeDesc(dicMaps.get(VirgoConstants.DictionaryPCode.FOLDER_TYPE).get(dataBO.getFolderType()));
                folderList.add(dataBO);
            }
        }
        // Set even when nothing matched, so callers get an empty list rather than null.
        retBO.setFolderList(folderList);

        /**
         * 查询当前文件夹目录下的文件列表
         */
        VirgoFilePO fileQueryPO = new VirgoFilePO();
        // The requested parent folder is used as the files' own folderId, so only files directly
        // inside that folder are listed.
        fileQueryPO.setFolderId(reqBO.getParentFolderId());
        fileQueryPO.setProjectId(reqBO.getProjectId());
        fileQueryPO.setFileState(VirgoDicValue.VIRGO_STATUS_VALID);
        fileQueryPO.setOrderBy("create_time desc");
        List<VirgoFilePO> filePOS = virgoFileMapper.getList(fileQueryPO);
        List<VirgoFileDataBO> fileList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(filePOS)) {
            for (VirgoFilePO filePO : filePOS) {
                VirgoFileDataBO dataBO = new VirgoFileDataBO();
                BeanUtils.copyProperties(filePO, dataBO);
                // Same lookup as for folders, but under FILE_TYPE, which must be present in the
                // dictionary.
                dataBO.setFileTypeDesc(dicMaps.get(VirgoConstants.DictionaryPCode.FILE_TYPE).get(dataBO.getFileType()));
                fileList.add(dataBO);
            }
        }
        retBO.setFileList(fileList);
        return retBO;
    }

    /**
     * Asks the dictionary service for both parent codes in one request; the result maps each
     * parent code to its own map from type code to description.
     */
    private Map<String, Map<String, String>> getDicMap() {
        List<String> pCodes = new ArrayList<>();
        pCodes.add(VirgoConstants.DictionaryPCode.FOLDER_TYPE);
        pCodes.add(VirgoConstants.DictionaryPCode.FILE_TYPE);
        VirgoDictionaryBusiReqBO dicBusiReqBO = new VirgoDictionaryBusiReqBO();
        dicBusiReqBO.setPCodes(pCodes);
        VirgoDictionaryBusiRspBO dicBusiRetBO = virgoDictionaryBusiService.getDicMap(dicBusiReqBO);
        return dicBusiRetBO.getDicMaps();
    }

    /**
     * Writes the top-level folders into retBO, from the cache when an entry is present and
     * otherwise from the database.
     */
    private void getTopLevelFolder(VirgoFolderListQueryRspBO retBO) {
        // 尝试从缓存中读取顶级目录信息
        Object cacheObj = cacheClient.get(VIRGO_TOP_FOLDER_CACHE_KEY);
        if (cacheObj != null) {
            // The cached list comes from the JSON written below, so cached folders carry no type
            // description either.
            List<VirgoFolderDataBO> folderList = JSONArray.parseArray(cacheObj.toString(), VirgoFolderDataBO.class);
            retBO.setFolderList(folderList);
            return;
        } else {
            // 从DB中查询顶级目录
            VirgoFolderPO queryPO = new VirgoFolderPO();
            // Only valid top folders are listed, as in the normal listing.
            queryPO.setFolderType(VirgoDicValue.VIRGO_FOLDER_TYPE_TOP);
            queryPO.setFolderState(VirgoDicValue.VIRGO_STATUS_VALID);
            List<VirgoFolderPO> folderPOS = virgoFolderMapper.getList(queryPO);
            // An empty result is not cached, so every later call queries the database again until
            // top folders exist; the folder list stays unset.
            if (CollectionUtils.isEmpty(folderPOS)) {
                log.error("查询顶级目录为空");
                retBO.setRespCode(VirgoRspConstants.FOLDER_LIST_QUERY_SERVICE_ERROR);
                retBO.setRespDesc("查询顶级目录为空");
                return;
            }
            List<VirgoFolderDataBO> folderList = new ArrayList<>();
            for (VirgoFolderPO folderPO : folderPOS) {
                VirgoFolderDataBO dataBO = new VirgoFolderDataBO();
                BeanUtils.copyProperties(folderPO, dataBO);
                folderList.add(dataBO);
            }
            // While this entry lives, top-folder changes in the database are not seen here; 3600
            // is the lifetime handed to the cache client.
            cacheClient.set(VIRGO_TOP_FOLDER_CACHE_KEY, JSON.toJSONString(folderList), 3600);
            retBO.setFolderList(folderList);
        }
    }

    /**
     * Top-folder requests only need a non-null request; any other request must also carry
     * projectId and parentFolderId, or it is rejected before any query runs.
     */
    private void validateReqArgs(VirgoFolderListQueryReqBO reqBO) {
        if (null == reqBO) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参对象不能为空");
        }
        // 入参中没有查询顶级目录标志
        if (null == reqBO.getQueryTopFlag() || !QUERY_TOP_FOLDER_FLAG.equals(reqBO.getQueryTopFlag())) {
            if (null == reqBO.getProjectId()) {
                throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "项目ID不能为空");
            }
            if (null == reqBO.getParentFolderId()) {
                throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "父文件夹ID不能为空");
            }
        }
    }
}
