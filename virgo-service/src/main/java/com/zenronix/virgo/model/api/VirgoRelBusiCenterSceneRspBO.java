/*
 * Wraps the business-center/scene list in the shared response base type returned to callers.
 */
package com.zenronix.virgo.model.api;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @description: 业务中心/场景返回数据包装类
 */
@Data
public class VirgoRelBusiCenterSceneRspBO extends VirgoRspBaseBO {
    List<VirgoRelBusiCenterSceneDataBO> relBusiCenterSceneList;
}
