/*
 * Builds lookup tables of dictionary entries grouped by parent code for display. Each requested
 * pCode is queried for non-deleted entries, which become a code-to-title map stored under that
 * pCode in the response.
 */
package com.zenronix.virgo.service.business.impl;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoSysDicDictionaryMapper;
import com.zenronix.virgo.dao.po.VirgoSysDicDictionaryPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiRspBO;
import com.zenronix.virgo.service.business.VirgoDictionaryBusiService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 查询字典
 *
 */
@Service("virgoDictionaryBusiService")
public class VirgoDictionaryBusiServiceImpl implements VirgoDictionaryBusiService {

    private VirgoSysDicDictionaryMapper virgoSysDicDictionaryMapper;

    public VirgoDictionaryBusiServiceImpl(VirgoSysDicDictionaryMapper virgoSysDicDictionaryMapper) {
        this.virgoSysDicDictionaryMapper = virgoSysDicDictionaryMapper;
    }

    /**
     * 查询回显字典信息
     *
     * @param reqBO
     * @return
     */
    @Override
    public VirgoDictionaryBusiRspBO getDicMap(VirgoDictionaryBusiReqBO reqBO) {

        // An empty or null pCode list is rejected with an exception rather than an empty success
        // response.
        if (CollectionUtils.isEmpty(reqBO.getPCodes())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "获取字典pCodes不能为空");
        }

        //返回体实例化
        VirgoDictionaryBusiRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoDictionaryBusiRspBO.class);
        // The map is attached before it is filled, so entries added in the loop appear in the
        // returned response.
        Map<String, Map<String, String>> dicMaps = new HashMap<>(16);
        retBO.setDicMaps(dicMaps);

        //查询字典信息
        VirgoSysDicDictionaryPO queryPO = new VirgoSysDicDictionaryPO();
        for (String pCode : reqBO.getPCodes()) {
            queryPO.setPCode(pCode);
            queryPO.setDelFlag(VirgoDicValue.DICTIONARY_DELETE_FLAG_VALID);
            List<VirgoSysDicDictionaryPO> dicPOs = virgoSysDicDictionaryMapper.getList(queryPO);
            // A pCode with no valid entries gets no key in the result at all, rather than an empty
            // map.
            if (CollectionUtils.isEmpty(dicPOs)) {
                continue;
            }

            //封装pCode对应的字典信息
            Map<String, String> dicMap = dicPOs.stream()
                    .collect(Collectors.toMap(VirgoSysDicDictionaryPO::getCode,
                            VirgoSysDicDictionaryPO::getTitle));

            // A pCode listed twice in the request is simply queried again, and its map replaces
            // the earlier one.
            dicMaps.put(pCode, dicMap);
        }
        return retBO;
    }
}
