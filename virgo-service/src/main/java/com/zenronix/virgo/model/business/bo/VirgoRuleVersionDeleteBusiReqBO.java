/*
 * Deletes one historical rule-file version, addressed by dynamicId instead of by a version ID.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 规则文件历史版本删除业务请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleVersionDeleteBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 3208681160985987059L;

    /**
     * 项目动态ID
     */
    private Long dynamicId;
}
