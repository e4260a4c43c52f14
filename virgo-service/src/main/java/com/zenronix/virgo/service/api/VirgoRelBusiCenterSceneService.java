/*
 * Declares a single lookup that takes filter values in a request object and returns the matching
 * scene relation records in one response.
 */
package com.zenronix.virgo.service.api;

import com.zenronix.virgo.model.api.VirgoRelBusiCenterSceneReqBO;
import com.zenronix.virgo.model.api.VirgoRelBusiCenterSceneRspBO;

/**
 * @Description: 专管业务与业务中心场景关联关系查询接口
 */
public interface VirgoRelBusiCenterSceneService {

    VirgoRelBusiCenterSceneRspBO selectRelBusiCenterScene(VirgoRelBusiCenterSceneReqBO reqBO);
}
