/*
 * Serializable row describing one project membership. It holds the relation id, the project and
 * user it links, the user's name, an integer creator flag with its display text, and audit times
 * and operator names. It extends no base class, so the equals and hashCode that @Data generates
 * cover only these fields.
 */
package com.zenronix.virgo.model.project.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 项目成员信息
 */
@Data
public class VirgoRelProjectUserDataBO implements Serializable {

    private static final long serialVersionUID = -8397303982710526680L;

    /**
     * 关系ID
     */
    private Long relId;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 项目创建者标识
     */
    private Integer createrFlag;

    /**
     * 项目创建者标识描述
     */
    private String createrFlagStr;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人
     */
    private String createOperName;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新人
     */
    private String updateOperName;
}
