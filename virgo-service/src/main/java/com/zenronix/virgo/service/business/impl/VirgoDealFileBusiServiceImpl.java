/*
 * Manages rule-project files: it adds, renames, soft-deletes and pages through file rows, and
 * keeps a recycle-bin entry and a project activity record for each deletion. Each write reads the
 * time from the database, checks the affected-row count and throws a business exception when it is
 * below 1. Duplicate names or a missing file are instead returned as an error code in an otherwise
 * normal response. For the rule file type, adding also renders a text template and uploads it,
 * storing the returned path on the row. Deletes only flip the state to invalid and write a recycle
 * entry. `deleteFileForDyc` also soft-deletes the file linked through `fileAttrValue2` and writes
 * all its recycle and activity rows in two batch inserts.
 */
package com.zenronix.virgo.service.business.impl;

import cn.hutool.core.io.IoUtil;

import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.virgo.base.bo.VirgoPageDataBO;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.dao.VirgoFileMapper;
import com.zenronix.virgo.dao.VirgoProjectDynamicMapper;
import com.zenronix.virgo.dao.VirgoRecycleMapper;
import com.zenronix.virgo.dao.VirgoUserMapper;
import com.zenronix.virgo.dao.po.VirgoFilePO;
import com.zenronix.virgo.dao.po.VirgoProjectDynamicPO;
import com.zenronix.virgo.dao.po.VirgoRecyclePO;
import com.zenronix.virgo.enums.VirgoEnum;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoFileAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFileAddBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoFileDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFileDeleteBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoFilePageQryReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFilePageQryRspBO;
import com.zenronix.virgo.model.business.bo.VirgoFileUpdateBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFileUpdateBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoFileDataBO;
import com.zenronix.virgo.service.business.VirgoDealFileBusiService;
import com.zenronix.virgo.service.business.VirgoDictionaryBusiService;
import com.zenronix.virgo.util.VirgoFileUtils;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 文件管理相关实现类
 */
@Service("virgoDealFileBusiService")
public class VirgoDealFileBusiServiceImpl implements VirgoDealFileBusiService {

    private static final Logger log= LoggerFactory.getLogger(VirgoDealFileBusiServiceImpl.class);

    private VirgoFileMapper virgoFileMapper;
    private VirgoUserMapper virgoUserMapper;
    private VirgoFileUtils virgoFileUtils;
    private VirgoRecycleMapper virgoRecycleMapper;
    private VirgoProjectDynamicMapper virgoProjectDynamicMapper;
    private VirgoDictionaryBusiService virgoDictionaryBusiService;

    public VirgoDealFileBusiServiceImpl(VirgoFileMapper virgoFileMapper, VirgoUserMapper virgoUserMapper,
                                        VirgoFileUtils virgoFileUtils, VirgoRecycleMapper virgoRecycleMapper,
                                        VirgoProjectDynamicMapper virgoProjectDynamicMapper, VirgoDictionaryBusiService virgoDictionaryBusiService) {
        this.virgoFileMapper=virgoFileMapper;
        this.virgoUserMapper=virgoUserMapper;
        this.virgoFileUtils=virgoFileUtils;
        this.virgoRecycleMapper=virgoRecycleMapper;
        this.virgoProjectDynamicMapper=virgoProjectDynamicMapper;
        this.virgoDictionaryBusiService=virgoDictionaryBusiService;
    }

    @Override
    public VirgoFileAddBusiRspBO addFile(VirgoFileAddBusiReqBO reqBO) {
        if(StringUtils.isEmpty(reqBO.getPackagePath())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION,"路径不能为空");
        }
        VirgoFileAddBusiRspBO retBO= VirgoRspGenerate.getSuccessRspBo(VirgoFileAddBusiRspBO.class);
        VirgoFilePO filePO=new VirgoFilePO();
        filePO.setFileName(reqBO.getFileName());
        filePO.setFileState(VirgoDicValue.VIRGO_STATUS_VALID);
        filePO.setFileType(reqBO.getFileType());
        // The duplicate check matches name, type and valid state only, so the same name may be
        // reused once the earlier file is soft-deleted. It may also be reused under another file
        // type. A match returns an error response rather than throwing.
        List<VirgoFilePO> validatePOS=virgoFileMapper.getList(filePO);
        if(!CollectionUtils.isEmpty(validatePOS)){
            retBO.setRespCode(VirgoRspConstants.FILE_ADD_BUSI_SERVICE_ERROR);
            retBO.setRespDesc("文件名已存在");
            return retBO;
        }
        if(VirgoDicValue.VIRGO_FILE_TYPE_RULE.equals(reqBO.getFileType())){
            // Only the rule file type gets generated content. The upload happens before the
            // insert, so a failed insert can leave an uploaded file with no row pointing to it.
            String filePath=uploadTemplateFile(reqBO.getProjectId(),reqBO.getFileName(),reqBO.getFileType(),reqBO.getPackagePath());
            filePO.setFilePath(filePath);
        }
        // Spring's copy writes every matching request property onto the row after the checks
        // above. The id, creator and time are set afterwards, so the request cannot override them.
        BeanUtils.copyProperties(reqBO,filePO);
        filePO.setFileId(Sequence.getInstance().nextId());
        filePO.setCreateOperName(reqBO.getUserName());
        // Timestamps come from the database clock through the user mapper, so rows written by
        // different servers share one time source.
        filePO.setCreateTime(virgoUserMapper.getDBDate());
        int result=virgoFileMapper.insert(filePO);
        if(result<1){
            throw new VirgoBusinessException(VirgoExceptionConstant.FILE_ADD_SERVICE_BUSI_EXCEPTION,"返回值小于1");
        }
        return retBO;
    }

    @Override
    public VirgoFileUpdateBusiRspBO updateFile(VirgoFileUpdateBusiReqBO reqBO) {
        VirgoFileUpdateBusiRspBO retBO= VirgoRspGenerate.getSuccessRspBo(VirgoFileUpdateBusiRspBO.class);
        VirgoFilePO filePO=new VirgoFilePO();
        filePO.setFileName(reqBO.getFileName());
        filePO.setFileState(VirgoDicValue.VIRGO_STATUS_VALID);
        filePO.setFileType(reqBO.getFileType());
        // A name clash is ignored when the match is the file itself, or when the match's
        // `fileAttrValue2` holds this file's id as text. For example, when renaming file 100 to
        // "A", a valid row 200 named "A" with `fileAttrValue2` "100" is skipped. A row 300 named
        // "A" with an empty link makes the method return 2004. Once any match exists, the
        // request's file id must be non-null.
        List<VirgoFilePO> validatePOS=virgoFileMapper.getList(filePO);
        if(!CollectionUtils.isEmpty(validatePOS)){
            for(VirgoFilePO item:validatePOS){
                if(!item.getFileId().equals(reqBO.getFileId())
                        && !reqBO.getFileId().toString().equals(item.getFileAttrValue2())){
                    retBO.setRespCode("2004");
                    retBO.setRespDesc("文件名已存在");
                    return retBO;
                }
            }
        }
        BeanUtils.copyProperties(reqBO,filePO);
        filePO.setUpdateTime(virgoUserMapper.getDBDate());
        filePO.setUpdateOperName(reqBO.getUserName());
        VirgoFilePO wherePO=new VirgoFilePO();
        wherePO.setFileId(reqBO.getFileId());
        // The where row carries only the file id, so exactly that file is targeted. A count below
        // 1, for example for an unknown id, throws.
        int result=virgoFileMapper.updateBy(filePO,wherePO);
        if(result<1){
            throw new VirgoBusinessException(VirgoExceptionConstant.FILE_UPDATE_SERVICE_BUSI_EXCEPTION,"返回值小于1");
        }
        return retBO;
    }

    @Override
    public VirgoFileDeleteBusiRspBO deleteFile(VirgoFileDeleteBusiReqBO reqBO) {
        VirgoFileDeleteBusiRspBO retBO=VirgoRspGenerate.getSuccessRspBo(VirgoFileDeleteBusiRspBO.class);
        //判断文件是否存在
        VirgoFilePO filePO=new VirgoFilePO();
        filePO.setFileId(reqBO.getFileId());
        filePO.setFileType(reqBO.getFileType());
        // The lookup uses both id and type, so a request with the wrong type reports the file as
        // missing instead of deleting it.
        filePO=virgoFileMapper.getModelBy(filePO);
        if(null==filePO){
            retBO.setRespCode(VirgoRspConstants.FILE_DELETE_BUSI_SERVICE_ERROR);
            retBO.setRespDesc("文件["+reqBO.getFileId()+"]不存在");
            return retBO;
        }
        //修改文件状态
        Date nowTime=virgoUserMapper.getDBDate();
        VirgoFilePO updatePO=new VirgoFilePO();
        updatePO.setFileState(VirgoDicValue.VIRGO_STATUS_INVALID);
        updatePO.setUpdateTime(nowTime);
        updatePO.setUpdateOperName(reqBO.getUserName());
        VirgoFilePO wherePO=new VirgoFilePO();
        wherePO.setFileId(reqBO.getFileId());
        int result=virgoFileMapper.updateBy(updatePO,wherePO);
        if(result<1){
            throw new VirgoBusinessException(VirgoExceptionConstant.FILE_DELETE_SERVICE_BUSI_EXCEPTION,"返回值小于1");
        }

        //添加回收站
        VirgoRecyclePO recyclePO=new VirgoRecyclePO();
        recyclePO.setRecycleId(Sequence.getInstance().nextId());
        recyclePO.setRelId(filePO.getFileId());
        recyclePO.setRecycleName(filePO.getFileName());
        recyclePO.setRecycleType(filePO.getFileType());
        recyclePO.setRecyclePath(filePO.getFolderPath());
        recyclePO.setRecycleState(VirgoDicValue.VIRGO_RECYCLE_STATUS_VALID);
        recyclePO.setRecycleTime(nowTime);
        recyclePO.setProjectId(filePO.getProjectId());
        recyclePO.setOperateName(reqBO.getUserName());
        result=virgoRecycleMapper.insert(recyclePO);
        if(result<1){
            throw new VirgoBusinessException(VirgoExceptionConstant.FILE_DELETE_SERVICE_BUSI_EXCEPTION,"加入回收站返回值小于1");
        }

        //记录动态
        VirgoProjectDynamicPO dynamicPO=new VirgoProjectDynamicPO();
        dynamicPO.setOperId(reqBO.getUserId());
        // The activity text is the delete template for this file type, with the name placeholder
        // replaced by the file name.
        dynamicPO.setDynamicDesc(VirgoEnum.DeleteType.getDescByType(filePO.getFileType())
                .replace(VirgoConstants.FileConstants.DYNAMIC_REPLACE_NAME,filePO.getFileName()));
        dynamicPO.setOperName(reqBO.getUserName());
        dynamicPO.setProjectId(filePO.getProjectId());
        dynamicPO.setFileId(filePO.getFileId());
        dynamicPO.setFileName(filePO.getFileName());
        dynamicPO.setFilePath(filePO.getFilePath());
        dynamicPO.setDynamicTime(nowTime);
        // `recordDynamic` assigns the activity id and throws if the insert affects no row. The
        // method then returns a fresh success response, not `retBO`.
        recordDynamic(dynamicPO);
        return VirgoRspGenerate.getSuccessRspBo(VirgoFileDeleteBusiRspBO.class);
    }

    @Override
    public VirgoFilePageQryRspBO queryFilePage(VirgoFilePageQryReqBO reqBO) {
        VirgoFilePageQryRspBO retBO =VirgoRspGenerate.getSuccessRspBo(VirgoFilePageQryRspBO.class);
        // The page wrapper and its row list are attached to the response before the query. The
        // loop below fills the same list object, so the response sees the rows without another
        // setter call.
        VirgoPageDataBO<VirgoFileDataBO> data=new VirgoPageDataBO<>();
        List<VirgoFileDataBO> rows=new ArrayList<>();
        data.setRows(rows);
        data.setPageNo(reqBO.getPageNo());
        retBO.setData(data);

        Page<VirgoFilePO> page=getPage(reqBO);
        VirgoFilePO conditionPO=new VirgoFilePO();
        // The filter copies the request's matching fields and then forces the valid state, so
        // soft-deleted files never appear. Newest updates sort first, with creation time breaking
        // ties.
        BeanUtils.copyProperties(reqBO,conditionPO);
        conditionPO.setFileState(VirgoDicValue.VIRGO_STATUS_VALID);
        conditionPO.setOrderBy("update_time DESC,create_time DESC");
        List<VirgoFilePO> filePOS=virgoFileMapper.getListPage(conditionPO,page);

        // The dictionary is fetched once per page. A file type missing from it gets a null
        // description instead of failing.
        Map<String,String> dicMap =getDicMap();
        for(VirgoFilePO po:filePOS){
            VirgoFileDataBO dataBO=new VirgoFileDataBO();
            BeanUtils.copyProperties(po,dataBO);
            dataBO.setFileTypeDesc(dicMap.get(po.getFileType()));
            rows.add(dataBO);
        }
        // The totals are read from the same page object passed to `getListPage`. `total` holds the
        // page count and `recordsTotal` holds the row count.
        data.setTotal(page.getTotalPages());
        data.setRecordsTotal(page.getTotalCount());
        return retBO;
    }

    @Override
    public VirgoFileDeleteBusiRspBO deleteFileForDyc(VirgoFileDeleteBusiReqBO reqBO){
        VirgoFileDeleteBusiRspBO retBO=VirgoRspGenerate.getSuccessRspBo(VirgoFileDeleteBusiRspBO.class);
        //判断文件是否存在
        VirgoFilePO filePO=new VirgoFilePO();
        filePO.setFileId(reqBO.getFileId());
        // Unlike `deleteFile`, the lookup uses the id alone, so any file type can be removed here.
        filePO=virgoFileMapper.getModelBy(filePO);
        if(null==filePO){
            retBO.setRespCode(VirgoRspConstants.FILE_DELETE_BUSI_SERVICE_ERROR);
            retBO.setRespDesc("文件["+reqBO.getFileId()+"]不存在");
            return retBO;
        }
        //修改文件状态
        Date nowTime=virgoUserMapper.getDBDate();
        VirgoFilePO updatePO=new VirgoFilePO();
        updatePO.setFileState(VirgoDicValue.VIRGO_STATUS_INVALID);
        updatePO.setUpdateTime(nowTime);
        updatePO.setUpdateOperName(reqBO.getUserName());
        VirgoFilePO wherePO=new VirgoFilePO();
        wherePO.setFileId(reqBO.getFileId());
        int result=virgoFileMapper.updateBy(updatePO,wherePO);
        if(result<1){
            throw new VirgoBusinessException(VirgoExceptionConstant.FILE_DELETE_SERVICE_BUSI_EXCEPTION,"返回值小于1");
        }

        // The recycle and activity rows are collected and written with one batch insert each at
        // the end, after every state change has succeeded. An exception before that point writes
        // none of them.
        List<VirgoRecyclePO> recyclePos=new ArrayList<>();
        List<VirgoProjectDynamicPO> dynamicPos=new ArrayList<>();
        //添加回收站
        VirgoRecyclePO recyclePO=new VirgoRecyclePO();
        recyclePO.setRecycleId(Sequence.getInstance().nextId());
        recyclePO.setRelId(filePO.getFileId());
        recyclePO.setRecycleName(filePO.getFileName());
        recyclePO.setRecycleType(filePO.getFileType());
        // The recycle path holds the folder id as text, or null when the file has no folder.
        recyclePO.setRecyclePath(Objects.toString(filePO.getFolderId(), null));
        recyclePO.setRecycleState(VirgoDicValue.VIRGO_STATUS_VALID);
        recyclePO.setRecycleTime(nowTime);
        recyclePO.setProjectId(filePO.getProjectId());
        recyclePO.setOperateName(reqBO.getUserName());
        recyclePos.add(recyclePO);

        //记录动态
        VirgoProjectDynamicPO variableDynamic=new VirgoProjectDynamicPO();
        variableDynamic.setOperId(reqBO.getUserId());
        variableDynamic.setDynamicDesc(VirgoEnum.DeleteType.getDescByType(filePO.getFileType())
                .replace(VirgoConstants.FileConstants.DYNAMIC_REPLACE_NAME,filePO.getFileName()));
        variableDynamic.setOperName(reqBO.getUserName());
        variableDynamic.setProjectId(filePO.getProjectId());
        variableDynamic.setFileId(filePO.getFileId());
        variableDynamic.setFileName(filePO.getFileName());
        variableDynamic.setFilePath(filePO.getFilePath());
        variableDynamic.setDynamicTime(nowTime);
        // Activity ids are assigned here directly, because these rows go through the batch insert
        // rather than `recordDynamic`.
        variableDynamic.setDynamicId(Sequence.getInstance().nextId());
        dynamicPos.add(variableDynamic);
        //判断是否存在规则关联的变量
        if(!StringUtils.isEmpty(filePO.getFileAttrValue2())){
            wherePO.setFileId(Long.valueOf(filePO.getFileAttrValue2()));
            result=virgoFileMapper.updateBy(updatePO,wherePO);
            if(result<1){
                throw new VirgoBusinessException(VirgoExceptionConstant.FILE_DELETE_SERVICE_BUSI_EXCEPTION,"返回值小于1");
            }
            VirgoRecyclePO ruleRecyclePo = new VirgoRecyclePO();
            // Copies the variable's recycle entry, so the rule entry keeps the variable's name and
            // path, and only the id, relId and type change. The dynamic copy below also takes the
            // rule's DRL file path.
            BeanUtils.copyProperties(recyclePO,ruleRecyclePo);
            ruleRecyclePo.setRecycleId(Sequence.getInstance().nextId());
            ruleRecyclePo.setRelId(Long.valueOf(filePO.getFileAttrValue2()));
            ruleRecyclePo.setRecycleType(VirgoDicValue.VIRGO_RECYCLE_TYPE_RULE_FILE);
            recyclePos.add(ruleRecyclePo);
            VirgoProjectDynamicPO ruleDynamic = new VirgoProjectDynamicPO();
            BeanUtils.copyProperties(variableDynamic,ruleDynamic);
            // The rule activity uses the rule-type delete template, but fills it with the variable
            // file's name.
            ruleDynamic.setDynamicDesc(VirgoEnum.DeleteType.getDescByType(VirgoDicValue.VIRGO_FILE_TYPE_RULE)
                    .replace(VirgoConstants.FileConstants.DYNAMIC_REPLACE_NAME,filePO.getFileName()));
            ruleDynamic.setDynamicId(Sequence.getInstance().nextId());
            // The linked row is read back by id after its state change, and its stored path is put
            // on the rule's activity record.
            ruleDynamic.setFilePath(virgoFileMapper.getModelBy(wherePO).getFilePath());
            dynamicPos.add(ruleDynamic);
        }
        virgoRecycleMapper.insertBatch(recyclePos);
        virgoProjectDynamicMapper.insertBatch(dynamicPos);
        return VirgoRspGenerate.getSuccessRspBo(VirgoFileDeleteBusiRspBO.class);
    }

    /**
     * Asks the dictionary service for the file-type group only and returns that group's
     * code-to-description map.
     */
    private Map<String,String> getDicMap(){
        List<String> pCodes=new ArrayList<>();
        pCodes.add(VirgoConstants.DictionaryPCode.FILE_TYPE);
        VirgoDictionaryBusiReqBO busiReqBO=new VirgoDictionaryBusiReqBO();
        busiReqBO.setPCodes(pCodes);
        VirgoDictionaryBusiRspBO busiRetBO=virgoDictionaryBusiService.getDicMap(busiReqBO);
        return busiRetBO.getDicMaps().get(VirgoConstants.DictionaryPCode.FILE_TYPE);
    }

    /**
     * A page number above 1 is used as given, with its page size. Otherwise the page and size are
     * copied and defaulted, so a page below 1 becomes 1 and a size below 1 becomes 10. A size below
     * 1 on page 2 or higher becomes 10 too.
     */
    private Page<VirgoFilePO> getPage(VirgoFilePageQryReqBO reqBO){
        Page<VirgoFilePO> page ;
        if(1<reqBO.getPageNo()){
            page=new Page<>(reqBO.getPageNo(),1 > reqBO.getPageSize() ? 10 : reqBO.getPageSize());
        }else{
            page=new Page<>();
            BeanUtils.copyProperties(reqBO,page);
            if(1>page.getPageNo()){
                page.setPageNo(1);
            }
            if(1>page.getPageSize()){
                page.setPageSize(10);
            }
        }
        return page;
    }

    /**
     * Gives the record a fresh sequence id, then inserts it. A count below 1 throws with the
     * file-delete exception code, so its only caller, `deleteFile`, fails as a whole.
     */
    private void recordDynamic(VirgoProjectDynamicPO dynamicPO){
        dynamicPO.setDynamicId(Sequence.getInstance().nextId());
        int result=virgoProjectDynamicMapper.insert(dynamicPO);
        if(result<1){
            throw new VirgoBusinessException(VirgoExceptionConstant.FILE_DELETE_SERVICE_BUSI_EXCEPTION,"记录操作动态返回值小于1");
        }
    }

    private String uploadTemplateFile(Long projectId,String fileName,String fileType,String packagePath){
        // Template, suffix and folder are all chosen by the file type. Both placeholders are
        // replaced in the template text: first the name placeholder with the file name, then the
        // package placeholder with the package path.
        String template= VirgoEnum.FileTemplate.getTemplateByCode(fileType);
        String fileSuffix=VirgoEnum.FileSuffix.getSuffixByCode(fileType);
        String fileContent=template.replace(VirgoConstants.FileConstants.DYNAMIC_REPLACE_NAME,fileName);
        fileContent=fileContent.replace(VirgoConstants.FileConstants.DYNAMIC_PACKAGE_PATH,packagePath);
        // The target directory is the project id followed by the type's folder name. For project
        // 12 it becomes "12/" followed by that folder.
        String savePath=projectId+"/"+VirgoEnum.FileCatalog.getCatalogByCode(fileType);
        // The rendered text is encoded as UTF-8 before upload. The path returned by the upload
        // utility is what `addFile` stores on the row.
        InputStream fileInputStream = IoUtil.toStream(fileContent, StandardCharsets.UTF_8);
        return virgoFileUtils.uploadFile(savePath,fileSuffix,fileInputStream);
    }

}
