/*
 * Identifies one project membership to remove by user and project ID, and implements Serializable
 * directly, so no base-class fields travel with it.
 */
package com.zenronix.virgo.model.business.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 项目移除成员业务请求参数；不继承请求基类，避免操作人名称被拷贝进删除条件
 */
@Data
public class VirgoDealRelProjectUserInfoReqBO implements Serializable {

    private static final long serialVersionUID = 824891279764510069L;

    /**
     * 成员用户ID
     */
    private Long userId;

    /**
     * 项目ID
     */
    private Long projectId;
}
