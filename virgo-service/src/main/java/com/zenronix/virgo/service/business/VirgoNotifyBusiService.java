/*
 * Declares one operation, sendMessage, the shared message-sending entry, which takes a request BO
 * and returns a response BO.
 */
package com.zenronix.virgo.service.business;

import com.zenronix.virgo.model.business.bo.VirgoNotifyBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoNotifyBusiRspBO;

public interface VirgoNotifyBusiService {

    /**
     * 公共消息发送
     *
     * @param reqBO
     * @return
     */
    VirgoNotifyBusiRspBO sendMessage(VirgoNotifyBusiReqBO reqBO);
}
