/*
 * Declares one dictionary lookup that takes a VirgoDictionaryReqBO and returns a
 * VirgoDictionaryRspBO.
 */
package com.zenronix.virgo.service.dic;

import com.zenronix.virgo.model.dic.bo.VirgoDictionaryReqBO;
import com.zenronix.virgo.model.dic.bo.VirgoDictionaryRspBO;

public interface VirgoDictionaryService {

    /**
     * 根据父编码查询字典
     */
    VirgoDictionaryRspBO queryDicByPCode(VirgoDictionaryReqBO reqBO);
}
