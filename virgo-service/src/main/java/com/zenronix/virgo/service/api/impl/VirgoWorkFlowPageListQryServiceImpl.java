/*
 * Forwards a paged process-list query to an external workflow service over HTTP and returns that
 * service's page data. queryProcessListPage serializes the request to JSON and posts it to the
 * configured host plus path. It then reads the reply's data field into a VirgoPageDataBO on a
 * success response.
 */
package com.zenronix.virgo.service.api.impl;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.virgo.base.bo.VirgoPageDataBO;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.util.VirgoRspGenerate;
import com.zenronix.virgo.model.api.VirgoWorkFlowPageListQryReqBO;
import com.zenronix.virgo.model.api.VirgoWorkFlowPageListQryRspBO;
import com.zenronix.virgo.service.api.VirgoWorkFlowPageListQryService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("virgoWorkFlowPageListQryService")
public class VirgoWorkFlowPageListQryServiceImpl implements VirgoWorkFlowPageListQryService {
    private  static final Logger log = LoggerFactory.getLogger(VirgoWorkFlowPageListQryServiceImpl.class);

    /**
     * Host and path are joined by plain string concatenation, so the slash between them must come
     * from the path value.
     */
    @Value("${after_server_ip_inner:http://127.0.0.1}")
    private String afterServiceIpInner;
    @Value("${osworkFlow.url:/osworkflow/conf/process/queryProcessListPage}")
    private String osWorkflowUrl;

    @Override
    public VirgoWorkFlowPageListQryRspBO queryProcessListPage(VirgoWorkFlowPageListQryReqBO reqBo) {
        VirgoWorkFlowPageListQryRspBO retBo = VirgoRspGenerate.getSuccessRspBo(VirgoWorkFlowPageListQryRspBO.class);
        // processCode is cleared on the caller's own request object before serialization, so it is
        // never sent and stays null for the caller afterwards.
        reqBo.setProcessCode(null);
        String result = HttpUtil.post(afterServiceIpInner + osWorkflowUrl, JSON.toJSONString(reqBo));
        if (log.isDebugEnabled()){
            log.debug("调用流程中心返回参数：{}", result);
        }
        JSONObject resultJSON = JSON.parseObject(result);
        VirgoPageDataBO data = JSON.parseObject(resultJSON.getString(VirgoConstants.DATA), VirgoPageDataBO.class);
        // The response code stays success whatever the remote reply says; only its data field is
        // carried over.
        retBo.setData(data);
        return retBo;
    }
}
