/*
 * Looks up scene relation rows through a mapper, using a probe object built from the request. It
 * converts the rows to data BOs with a JSON round trip and returns them under a success code. The
 * injected mapper is the only state, and nothing is kept between calls.
 */
package com.zenronix.virgo.service.api.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.dao.VirgoRelBusiCenterSceneMapper;
import com.zenronix.virgo.dao.po.VirgoRelBusiCenterScenePOJO;
import com.zenronix.virgo.model.api.VirgoRelBusiCenterSceneDataBO;
import com.zenronix.virgo.model.api.VirgoRelBusiCenterSceneReqBO;
import com.zenronix.virgo.model.api.VirgoRelBusiCenterSceneRspBO;
import com.zenronix.virgo.service.api.VirgoRelBusiCenterSceneService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * @Description: 专管业务与业务中心场景关联关系查询接口
 */
@Service("virgoRelBusiCenterSceneService")
public class VirgoRelBusiCenterSceneServiceImpl implements VirgoRelBusiCenterSceneService {
    private static final Logger log = LoggerFactory.getLogger(VirgoRelBusiCenterSceneServiceImpl.class);

    @Autowired
    private VirgoRelBusiCenterSceneMapper virgoRelBusiCenterSceneMapper;

    @Override
    public VirgoRelBusiCenterSceneRspBO selectRelBusiCenterScene(VirgoRelBusiCenterSceneReqBO reqBO) {
        VirgoRelBusiCenterSceneRspBO rspBO = new VirgoRelBusiCenterSceneRspBO();
        VirgoRelBusiCenterScenePOJO virgoRelBusiCenterScenePOJO = new VirgoRelBusiCenterScenePOJO();
        // Id and parent id are Longs, so isEmpty here is only a null check; a missing value leaves
        // the probe field unset, while scene code and description are copied as they are, null
        // included.
        if (!ObjectUtils.isEmpty(reqBO.getId())) {
            virgoRelBusiCenterScenePOJO.setId(reqBO.getId());
        }
        virgoRelBusiCenterScenePOJO.setSceneCode(reqBO.getSceneCode());
        virgoRelBusiCenterScenePOJO.setDesc(reqBO.getDesc());
        if (!ObjectUtils.isEmpty(reqBO.getParentId())) {
            virgoRelBusiCenterScenePOJO.setParentId(reqBO.getParentId());
        }
        List<VirgoRelBusiCenterScenePOJO> resultData = virgoRelBusiCenterSceneMapper.getAllData(virgoRelBusiCenterScenePOJO);
        // Serializing the POJO list and parsing it back as the data BO class copies properties by
        // matching names; properties with no counterpart on the BO are dropped.
        List<VirgoRelBusiCenterSceneDataBO> virgoRelBusiCenterSceneDataBOS = JSON.parseArray(JSON.toJSONString(resultData),
                VirgoRelBusiCenterSceneDataBO.class);
        rspBO.setRelBusiCenterSceneList(virgoRelBusiCenterSceneDataBOS);
        // Success is reported whenever the lookup does not throw, including when no rows match.
        rspBO.setRespCode(VirgoRspConstants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc(VirgoRspConstants.RESP_DESC_SUCCESS);
        return rspBO;
    }
}
