/*
 * Request to check the format of a rule file. It carries the rule text itself in content rather
 * than a file id, and content is its single required field.
 */
package com.zenronix.virgo.model.validate.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 规则文件格式校验-入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleValidateReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 225830730385342939L;

    /**
     * 规则内容
     */
    @DocField(desc = "规则内容", required = true)
    private String content;
}
