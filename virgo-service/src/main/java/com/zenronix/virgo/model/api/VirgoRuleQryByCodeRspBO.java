/*
 * Returns the rules matched by service code and deal type, adding a rule list to the shared
 * response base fields that equals and hashCode also cover.
 */
package com.zenronix.virgo.model.api;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Virgo服务根据服务编码和处理类型查询服务规则
 *
 * @Description Virgo服务根据服务编码和处理类型查询服务规则返回数据
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleQryByCodeRspBO extends VirgoRspBaseBO {
    private static final long serialVersionUID = 5996317916537995866L;

    /**
     * 规则列表
     */
    private List<VirgoRelRuleDataBO> ruleInfos;
}
