/*
 * Response returning the id and file path of an added rule; equals and hashCode include the fields
 * inherited from VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleAddRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 3510259490756417002L;
    /** 规则id */
    private Long ruleId;
    /** 文件路径 */
    private String ruleFilePath;
}
