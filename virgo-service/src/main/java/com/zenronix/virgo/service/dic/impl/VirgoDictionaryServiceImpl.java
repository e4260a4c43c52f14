/*
 * Answers dictionary lookups from either the local dictionary table or a remote HTTP service,
 * chosen by whether the request carries config keys. A post-construction step joins the configured
 * base address and path into one URL before any remote lookup uses it. queryDicByPCode first
 * checks and adjusts the request through validateReqArgs. It then either maps table rows into the
 * response rows or posts the request as JSON and passes the remote dictionary string through
 * unchanged.
 */
package com.zenronix.virgo.service.dic.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.dao.VirgoSysDicDictionaryMapper;
import com.zenronix.virgo.dao.po.VirgoSysDicDictionaryPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.dic.bo.VirgoDictionaryDataBO;
import com.zenronix.virgo.model.dic.bo.VirgoDictionaryReqBO;
import com.zenronix.virgo.model.dic.bo.VirgoDictionaryRspBO;
import com.zenronix.virgo.service.dic.VirgoDictionaryService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 查询字典服务
 */
@Service("virgoDictionaryService")
public class VirgoDictionaryServiceImpl implements VirgoDictionaryService {

    private static final Logger log = LoggerFactory.getLogger(VirgoDictionaryServiceImpl.class);

    /**
     * Base address of the remote service; a trailing slash is allowed because init checks for one
     * before joining.
     */
    @Value("${after_server_ip_inner:http://localhost}")
    private String afterServiceIpInner;

    /**
     * Holds the relative path until init runs, then the full URL; the field is overwritten in
     * place.
     */
    @Value("${dyc.dictinary.url:dyc/sassnogateway/saas/common/user/noauth/queryData}")
    private String dycDictionaryUrl;

    private VirgoSysDicDictionaryMapper virgoSysDicDictionaryMapper;

    public VirgoDictionaryServiceImpl(VirgoSysDicDictionaryMapper virgoSysDicDictionaryMapper){
        this.virgoSysDicDictionaryMapper = virgoSysDicDictionaryMapper;
    }

    @PostConstruct
    public void init(){
        if(afterServiceIpInner.endsWith("/")){
            dycDictionaryUrl = afterServiceIpInner + dycDictionaryUrl;
        } else{
            dycDictionaryUrl = afterServiceIpInner + "/" + dycDictionaryUrl;
        }
    }

    /**
     * Rows is never null in the result, even when empty; dicMapStr is set only on the remote
     * branch and only when the inner data is non-empty.
     */
    @Override
    public VirgoDictionaryRspBO queryDicByPCode(VirgoDictionaryReqBO reqBO) {
        // Runs first because it can refuse the request and also rewrites orderBy and pCode before
        // they are copied or posted.
        validateReqArgs(reqBO);
        VirgoDictionaryRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoDictionaryRspBO.class);
        List<VirgoDictionaryDataBO> rows = new ArrayList<>();
        // The list is attached before it is filled, so rows added below show up in retBO.
        retBO.setRows(rows);
        // 未传configKeys时查询本地字典表，否则调用dycDictionaryUrl，以json串返回字典数据
        if(CollectionUtils.isEmpty(reqBO.getConfigKeys())){
            VirgoSysDicDictionaryPO queryPO = new VirgoSysDicDictionaryPO();
            // Copies same-named request properties onto the query object.
            BeanUtils.copyProperties(reqBO, queryPO);
            // Set after the copy so it overrides any delFlag value copied from the request.
            queryPO.setDelFlag(VirgoDicValue.DICTIONARY_DELETE_FLAG_VALID);
            List<VirgoSysDicDictionaryPO> dictionaryPOs = virgoSysDicDictionaryMapper.getList(queryPO);
            // With no matching rows, the success response returns with an empty rows list.
            if(CollectionUtils.isEmpty(dictionaryPOs)){
                return retBO;
            }
            dictionaryPOs.forEach( item ->{
                VirgoDictionaryDataBO dataBO = new VirgoDictionaryDataBO();
                BeanUtils.copyProperties(item, dataBO);
                rows.add(dataBO);
            });
        } else{
            // http调用外围服务查询字典
            String result = HttpUtil.post(dycDictionaryUrl, JSON.toJSONString(reqBO));
            // The reply's "data" field is itself a JSON string, so it is parsed a second time. The
            // inner "data" is passed on unchanged as a string. An empty reply or one without the
            // outer field is refused as a business error.
            JSONObject resultJson = JSON.parseObject(result);
            JSONObject responseData = null == resultJson ? null : JSON.parseObject(resultJson.getString(VirgoConstants.DATA));
            if (null == responseData) {
                throw new VirgoBusinessException(VirgoRspConstants.RESP_CODE_ERROR, "外围字典服务返回异常：" + result);
            }
            // An absent or empty inner data value leaves dicMapStr unset, and the response still
            // reports success.
            if(ObjectUtil.isNotEmpty(responseData.get(VirgoConstants.DATA))){
                retBO.setDicMapStr(responseData.getString(VirgoConstants.DATA));
            }
        }
        return retBO;
    }

    /**
     * Throws when the request is null, or when both pCode and configKeys are empty. It changes the
     * caller's object in place: it fills a default orderBy and remaps one pCode value.
     */
    private void validateReqArgs(VirgoDictionaryReqBO reqBO){
        if(null == reqBO){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参对象不可为空");
        }else if(StringUtils.isEmpty(reqBO.getPCode()) && CollectionUtils.isEmpty(reqBO.getConfigKeys())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "字典编码[pCode]不可为空");
        }
        if(StringUtils.isEmpty(reqBO.getOrderBy())){
            reqBO.setOrderBy("ORDER_ID");
        }
        // The FIELD_TYPE code is swapped for FIELD_TYPE_VIRGO before either branch uses the
        // request.
        if(VirgoConstants.DictionaryPCode.FIELD_TYPE.equals(reqBO.getPCode())){
            reqBO.setPCode(VirgoConstants.DictionaryPCode.FIELD_TYPE_VIRGO);
        }
    }
}
