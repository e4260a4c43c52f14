/*
 * Response carrying whether a rule validation passed and a string of per-field result details,
 * added to the shared response base fields.
 */
package com.zenronix.virgo.model.validate.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleValidateRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 3766323726643114846L;
    /**
     * 是否通过
     */
    private Boolean passed;

    /**
     * 字段校验的结果详情
     */
    private String results;
}
