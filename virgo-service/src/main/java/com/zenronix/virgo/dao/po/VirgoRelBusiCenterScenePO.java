/*
 * Holds one business center and scene relation as a Lombok @Data bean, pairing a center code and
 * description with a scene code and description in one row, plus a parentId.
 */
package com.zenronix.virgo.dao.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 业务中心场景关系数据库表映射类
 */
@Data
public class VirgoRelBusiCenterScenePO implements Serializable {
    /**
     * Kept fixed so serialized instances stay compatible across builds.
     */
    private static final long serialVersionUID = 8765272466408344913L;

    /**
     * ID<br>
     */
    private Long id;

    /**
     * 业务中心编码<br>
     */
    private String busiCenterCode;

    /**
     * 业务中心描述<br>
     */
    private String busiCenterDesc;

    /**
     * 业务场景编码<br>
     */
    private String busiSceneCode;

    /**
     * 业务场景描述<br>
     */
    private String busiSceneDesc;

    /**
     * 父ID<br>
     */
    private Long parentId;

    /**
     * 排序 Mybatis 使用
     */
    private String orderBy;
}
