package com.zenronix.virgo.service.business;

import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiRspBO;

/**
 * 查询字典表映射（微服务业务逻辑层）
 */
public interface VirgoDictionaryBusiService {

    /**
     * 查询字典表映射
     * @param reqBO
     * @return
     */
    VirgoDictionaryBusiRspBO getDicMap(VirgoDictionaryBusiReqBO reqBO);

}
