package com.zenronix.virgo.service.api;

import com.zenronix.virgo.model.api.VirgoTriggerReqBO;
import com.zenronix.virgo.model.api.VirgoTriggerRspBO;

/**
 * Title:流程监控接口
 * Program Name: VirgoTriggerService
 */

public interface VirgoTriggerService {

    //处理流程监控接口
    VirgoTriggerRspBO trigger(VirgoTriggerReqBO reqBO);

}
