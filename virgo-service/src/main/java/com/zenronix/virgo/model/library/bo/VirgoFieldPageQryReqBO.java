/*
 * Paged query request for the fields of one file: fileId is marked required, while fieldName and
 * fieldType are optional filters. The paging parameters come from the inherited page request base.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoPageReqBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 字段分页查询-入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFieldPageQryReqBO extends VirgoPageReqBO {

    private static final long serialVersionUID = 8574654874737585074L;

    /**
     * 文件ID
     */
    @DocField(desc = "文件ID", required = true)
    private Long fileId;

    /**
     * 字段名称
     */
    @DocField(desc = "字段名称")
    private String fieldName;

    /**
     * 字段类型
     */
    @DocField(desc = "字段类型")
    private Integer fieldType;
}
