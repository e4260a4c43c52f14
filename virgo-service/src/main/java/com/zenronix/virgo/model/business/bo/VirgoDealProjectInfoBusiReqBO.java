/*
 * Shared create-or-edit project request in which projectId picks the row only when editing.
 * Besides the name, code and description, it carries the group ID as a String, unlike the Long IDs
 * here, plus creator and updater names.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 项目信息新增/编辑业务请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoDealProjectInfoBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -137949974697486672L;

    /**
     * 项目ID(编辑时必传)
     */
    private Long projectId;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 项目编码
     */
    private String projectCode;

    /**
     * 组别Id
     */
    private String groupId;

    /**
     * 项目描述
     */
    private String remark;

    /**
     * 创建人
     */
    private String createOperName;

    /**
     * 更新人
     */
    private String updateOperName;
}
