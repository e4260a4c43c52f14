/*
 * Holds one node of a business-center and scene configuration tree, with its codes, descriptions
 * and parent node ID, and nests its child nodes.
 */
package com.zenronix.virgo.dao.po;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class VirgoRelBusiCenterScenePOJO {
    /**
     * 配置ID
     */
    private Long id;

    /**
     * 业务中心code
     */
    private String busiCenterCode;

    /**
     * 业务中心描述
     */
    private String busiCenterDesc;

    /**
     * 业务场景code
     */
    private String busiSceneCode;

    /**
     * 业务场景描述
     */
    private String busiSceneDesc;

    /**
     * 父级场景节点ID
     */
    private Long parentId;

    /**
     * 场景code
     */
    private String sceneCode;

    /**
     * 子级场景列表
     */
    private List<VirgoRelBusiCenterScenePOJO> children = new ArrayList<>();

    /**
     * 业务含义
     */
    private String desc;

}
