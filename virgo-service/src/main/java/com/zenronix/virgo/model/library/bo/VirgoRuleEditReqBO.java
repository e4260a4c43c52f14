/*
 * Request body for saving a rule file's content. Both fileId and the whole fileContent string are
 * marked required, and equality also compares the inherited base-request fields.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 规则文件编辑-入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleEditReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -8296646405156526964L;

    /**
     * 文件ID
     */
    @DocField(desc = "文件ID", required = true)
    private Long fileId;

    /**
     * 文件内容
     */
    @DocField(desc = "文件内容", required = true)
    private String fileContent;
}
