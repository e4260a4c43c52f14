/*
 * Returns one page of valid field records for a file, with dictionary text added for each record's
 * state, type and parameter types. The request is validated and turned into a plugin Page and a
 * query condition, which go to VirgoFieldMapper.getListPage. The rows are then converted one by
 * one using a dictionary map fetched once per call. The response's data object is attached before
 * the rows are filled, and the page totals are read only after the query has run with the same
 * Page object.
 */
package com.zenronix.virgo.service.library.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.base.bo.VirgoPageDataBO;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoFieldMapper;
import com.zenronix.virgo.dao.po.VirgoFieldPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldDataBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldPageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldPageQryRspBO;
import com.zenronix.virgo.service.business.VirgoDictionaryBusiService;
import com.zenronix.virgo.service.library.VirgoFieldPageQryService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("virgoFieldPageQryService")
public class VirgoFieldPageQryServiceImpl implements VirgoFieldPageQryService {

    /**
     * 字段库
     */
    private  VirgoFieldMapper virgoFieldMapper;

    private VirgoDictionaryBusiService virgoDictionaryBusiService;
    
    public VirgoFieldPageQryServiceImpl(VirgoFieldMapper virgoFieldMapper,
        VirgoDictionaryBusiService virgoDictionaryBusiService) {
        this.virgoFieldMapper = virgoFieldMapper;
        this.virgoDictionaryBusiService = virgoDictionaryBusiService;
    }

    /**
     * 字段库-分页查询参数
     *
     * @param reqBO
     * @return
     */
    @Override
    public VirgoFieldPageQryRspBO pageQryField(VirgoFieldPageQryReqBO reqBO) {
        validateReqArgs(reqBO);
        VirgoFieldPageQryRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoFieldPageQryRspBO.class);

        VirgoPageDataBO<VirgoFieldDataBO> data = new VirgoPageDataBO<VirgoFieldDataBO>();
        List<VirgoFieldDataBO> rows = new ArrayList<>();
        data.setRows(rows);
        // Carries the page number as requested; the clamped value from getPage is not copied back,
        // so a request for page 0 reports 0.
        data.setPageNo(reqBO.getPageNo());
        // rows is the same list the loop fills later, so attaching data now still returns every
        // converted row.
        retBO.setData(data);

        //分页
        Page<VirgoFieldPO> page = getPage(reqBO);
        //构建查询条件
        VirgoFieldPO conditionPO = new VirgoFieldPO();
        BeanUtils.copyProperties(reqBO, conditionPO);
        // Set after the copy so any state copied from the request is replaced and only valid
        // records are queried, newest first by createTime.
        conditionPO.setFieldState(VirgoDicValue.VIRGO_STATUS_VALID);
        conditionPO.setOrderBy("createTime desc");
        List<VirgoFieldPO> fieldPOS = virgoFieldMapper.getListPage(conditionPO, page);

        //关联查询数据字典，获取文案
        Map<String, Map<String, String>> dicMap = getDicMap();

        //数据转换
        for (VirgoFieldPO fieldPO : fieldPOS) {
            VirgoFieldDataBO dataBO = new VirgoFieldDataBO();
            BeanUtils.copyProperties(fieldPO, dataBO);
            // The parameter types are stored as a JSON string array in fileAttrValue1.
            dataBO.setParamType(fieldPO.getFileAttrValue1());
            // Looks up the status map, then the text for the state code in string form; each row
            // needs a non-null state and type, and a code missing from the dictionary leaves the
            // description null.
            dataBO.setFieldStateDesc(dicMap.get(VirgoConstants.DictionaryPCode.VIRGO_STATUS).get(dataBO.getFieldState().toString()));
            dataBO.setFieldTypeDesc(dicMap.get(VirgoConstants.DictionaryPCode.FIELD_TYPE_VIRGO).get(dataBO.getFieldType().toString()));

            List<String> paramTypes = JSON.parseArray(dataBO.getParamType(), String.class);
            StringBuilder paramTypeDesc = new StringBuilder();
            // A field with no parameter type gets an empty description.
            for (int i = 0; paramTypes != null && i < paramTypes.size(); i++) {
                // For the stored value ["1","2"] this yields the text for 1, COMMA, then the text
                // for 2; an unknown code appends the word null.
                paramTypeDesc.append(dicMap.get(VirgoConstants.DictionaryPCode.PARAM_TYPE).get(paramTypes.get(i)));
                if (i < paramTypes.size() - 1) {
                    paramTypeDesc.append(VirgoConstants.FileConstants.COMMA);
                }
            }
            dataBO.setParamTypeDesc(paramTypeDesc.toString());
            rows.add(dataBO);
        }

        // Read after getListPage has used this page object for the query.
        data.setTotal(page.getTotalPages());
        data.setRecordsTotal(page.getTotalCount());

        return retBO;
    }

    /**
     * 获取字典数据
     *
     * @return
     */
    private Map<String, Map<String, String>> getDicMap() {
        // All three dictionary codes go in one request, so the dictionary service is called once
        // per page rather than once per row.
        List<String> pCodes = new ArrayList<>();
        pCodes.add(VirgoConstants.DictionaryPCode.VIRGO_STATUS);
        pCodes.add(VirgoConstants.DictionaryPCode.FIELD_TYPE_VIRGO);
        pCodes.add(VirgoConstants.DictionaryPCode.PARAM_TYPE);
        VirgoDictionaryBusiReqBO busiReqBO = new VirgoDictionaryBusiReqBO();
        busiReqBO.setPCodes(pCodes);
        VirgoDictionaryBusiRspBO busiRetBO = virgoDictionaryBusiService.getDicMap(busiReqBO);
        return busiRetBO.getDicMaps();
    }

    /**
     * 分页信息转换
     *
     * @param reqBO
     * @return
     */
    private Page<VirgoFieldPO> getPage(VirgoFieldPageQryReqBO reqBO) {
        Page<VirgoFieldPO> page;
        // Worked cases: pageNo 3 with pageSize 0 gives page 3 of size 10; pageNo 0 with pageSize 0
        // takes the else branch and becomes page 1 of size 10.
        if (1 < reqBO.getPageNo()) {
            page = new Page<>(reqBO.getPageNo(), 1 > reqBO.getPageSize() ? 10 : reqBO.getPageSize());
        } else {
            //默认取10条
            page = new Page<>();
            BeanUtils.copyProperties(reqBO, page);
            if (1 > page.getPageNo()) {
                page.setPageNo(1);
            }
            if (1 > page.getPageSize()) {
                page.setPageSize(10);
            }
        }
        return page;
    }

    /**
     * 检查入参参数
     *
     * @param reqBO
     */
    private void validateReqArgs(VirgoFieldPageQryReqBO reqBO) {
        if (null == reqBO) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参对象不能为空");
        }
        // fileId is the only required filter; other request properties are optional and reach the
        // condition through copyProperties.
        if (null == reqBO.getFileId()) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件ID不能为空");
        }
    }

}
