/*
 * Query condition for business centers and scenes. parentId points at the parent entry, so entries
 * nest, and the base request fields are included in equality.
 */
package com.zenronix.virgo.model.api;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 业务中心/场景查询请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRelBusiCenterSceneReqBO extends VirgoReqBaseBO {

    /**
     * Changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 6215830427719302853L;

    /**
     * 主键id
     */
    private Long id;
    /**
     * 场景编码
     */
    private String sceneCode;
    /**
     * 描述
     */
    private String desc;
    /**
     * 父级id
     */
    private Long parentId;
}
