/*
 * Represents one node of a business-center/scene tree, with codes, descriptions and a parent id;
 * child nodes nest in the node's own children list.
 */
package com.zenronix.virgo.model.api;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * children starts as an empty list, so callers can add child nodes to a new node without a null
 * check.
 */
@Data
public class VirgoRelBusiCenterSceneDataBO {
    /**
     * 主键id
     */
    private Long id;
    /**
     * 业务中心编码
     */
    private String busiCenterCode;
    /**
     * 业务中心描述
     */
    private String busiCenterDesc;
    /**
     * 场景编码
     */
    private String busiSceneCode;
    /**
     * 场景描述
     */
    private String busiSceneDesc;
    /**
     * 父级id
     */
    private Long parentId;
    /**
     * 场景编码
     */
    private String sceneCode;
    /**
     * 子节点
     */
    private List<VirgoRelBusiCenterSceneDataBO> children = new ArrayList<>();
}
