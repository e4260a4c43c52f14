/*
 * Request body for updating an existing field. It repeats every field of the add request and adds
 * fieldId, marked required, to select the field being changed. fileId, fieldName, fieldType and
 * description are also required, and projectId, fieldValue and paramType are optional. paramType
 * is JSON array text, not a parsed structure. Equality compares these fields plus the inherited
 * base-request ones.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 字段修改-入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFieldUpdateReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -6582740032187081161L;

    /**
     * 项目ID
     */
    @DocField(desc = "项目ID")
    private Long projectId;

    /**
     * 字段ID
     */
    @DocField(desc = "字段ID", required = true)
    private Long fieldId;

    /**
     * 文件ID
     */
    @DocField(desc = "文件ID", required = true)
    private Long fileId;

    /**
     * 字段名称
     */
    @DocField(desc = "字段名称", required = true)
    private String fieldName;

    /**
     * 字段类型
     */
    @DocField(desc = "字段类型", required = true)
    private Integer fieldType;

    /**
     * 字段值
     */
    @DocField(desc = "字段值")
    private String fieldValue;

    /**
     * 字段描述
     */
    @DocField(desc = "字段描述", required = true)
    private String description;

    /**
     * 参数类型（JSON数组文本）
     */
    @DocField(desc = "参数类型（JSON数组文本）")
    private String paramType;
}
