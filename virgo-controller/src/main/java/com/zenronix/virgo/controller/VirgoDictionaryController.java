/*
 * Serves dictionary lookups under /virgo/dic: it asks the dictionary service for entries by parent
 * code, then turns the JSON text the service returns into a typed map before sending the response.
 */
package com.zenronix.virgo.controller;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.virgo.model.dic.bo.VirgoDictionaryDataBO;
import com.zenronix.virgo.model.dic.bo.VirgoDictionaryReqBO;
import com.zenronix.virgo.model.dic.bo.VirgoDictionaryRspBO;
import com.zenronix.virgo.service.dic.VirgoDictionaryService;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 字典查询主干
 */
@RestController
@RequestMapping("/virgo/dic")
public class VirgoDictionaryController {

    private VirgoDictionaryService virgoDictionaryService;

    public VirgoDictionaryController(VirgoDictionaryService virgoDictionaryService) {
        this.virgoDictionaryService = virgoDictionaryService;
    }

    /**
     * 字典表查询
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/queryDicByPCode", method = RequestMethod.POST)
    @ResponseBody
    public VirgoDictionaryRspBO queryDicByPCode(@RequestBody VirgoDictionaryReqBO reqBO){
        // The service returns the dictionary as a JSON string in dicMapStr; a null or empty string
        // skips the conversion and the response goes out as received.
        VirgoDictionaryRspBO retBo =  virgoDictionaryService.queryDicByPCode(reqBO);
        if(StrUtil.isNotEmpty(retBo.getDicMapStr())){
            // Parsing into a raw Map leaves each value as a generic fastjson array of JSON
            // objects, not VirgoDictionaryDataBO instances.
            Map<String,List<VirgoDictionaryDataBO>> data = JSON.parseObject(retBo.getDicMapStr(), Map.class);
            Iterator<Map.Entry<String,List<VirgoDictionaryDataBO>>> iterator = data.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<String,List<VirgoDictionaryDataBO>> entry = iterator.next();
                if(ObjectUtil.isNotEmpty(entry.getValue())){
                    // Round-tripping the value through a JSON string converts each element into
                    // VirgoDictionaryDataBO; setValue updates the map in place, and null or empty
                    // lists stay as parsed.
                    entry.setValue(JSON.parseArray(JSON.toJSONString(entry.getValue()),VirgoDictionaryDataBO.class));
                }
            }
            retBo.setData(data);
            // Clearing dicMapStr keeps the same content from being sent twice, once as text and
            // once in data.
            retBo.setDicMapStr(null);
        }
        return retBo;
    }


}
