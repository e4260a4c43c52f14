/*
 * A single-method contract: callers pass the query criteria in a request object and receive one
 * page of the result list in the response object.
 */
package com.zenronix.virgo.service.api;

import com.zenronix.virgo.model.api.VirgoWorkFlowPageListQryReqBO;
import com.zenronix.virgo.model.api.VirgoWorkFlowPageListQryRspBO;

public interface VirgoWorkFlowPageListQryService {

    /**
     * 代办事项查询分页列表
     *
     * @param reqBo
     * @return VirgoWorkFlowPageListQryRspBO
     */
    VirgoWorkFlowPageListQryRspBO queryProcessListPage(VirgoWorkFlowPageListQryReqBO reqBo);

}
