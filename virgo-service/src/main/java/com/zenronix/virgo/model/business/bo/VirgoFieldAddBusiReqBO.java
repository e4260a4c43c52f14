/*
 * Request to add a field to a file within a project, giving the field's name, numeric type code,
 * value and description. paramType is raw JSON-array text that this type neither parses nor
 * validates.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 新增字段业务服务请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFieldAddBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -8987858692285156461L;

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
