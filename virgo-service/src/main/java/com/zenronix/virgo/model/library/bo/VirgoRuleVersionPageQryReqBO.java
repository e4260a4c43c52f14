/*
 * Paged query request for the past versions of one rule file, selected by the required fileId; the
 * paging parameters come from the inherited page request base.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoPageReqBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 规则历史版本分页查询-入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleVersionPageQryReqBO extends VirgoPageReqBO {

    private static final long serialVersionUID = -8362368746159184285L;

    /**
     * 文件ID
     */
    @DocField(desc = "文件ID", required = true)
    private Long fileId;
}
