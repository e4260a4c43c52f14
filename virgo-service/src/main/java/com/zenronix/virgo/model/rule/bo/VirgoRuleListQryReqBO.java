/*
 * Unpaged request for the rules of one project. Its only filter is projectId, which carries no
 * required mark here.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询规则列表请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleListQryReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -6658723491494507777L;

    /**
     * 项目ID
     */
    private Long projectId;
}
