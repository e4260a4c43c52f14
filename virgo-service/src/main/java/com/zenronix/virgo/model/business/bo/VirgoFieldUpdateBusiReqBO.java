/*
 * Update-field request that mirrors the add-field request and adds fieldId to select the existing
 * field. The project and file IDs, name, type code, value, description and JSON-array paramType
 * text all pass through as sent, and the type marks none of them as required.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 更新字段业务服务请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFieldUpdateBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 3292944390572751274L;

    /**
     * 字段ID
     */
    private Long fieldId;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 文件ID
     */
    private Long fileId;

    /**
     * 字段名称
     */
    private String fieldName;

    /**
     * 字段类型
     */
    private Integer fieldType;

    /**
     * 字段值
     */
    private String fieldValue;

    /**
     * 字段描述
     */
    private String description;

    /**
     * 参数类型（JSON数组文本），存入fileAttrValue1
     */
    private String paramType;
}
