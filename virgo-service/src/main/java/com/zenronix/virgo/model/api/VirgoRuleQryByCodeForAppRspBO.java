/*
 * Returns the app-display service rules as a list of rule data on top of the shared response base
 * fields, which equality also includes.
 */
package com.zenronix.virgo.model.api;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 根据服务编码和处理类型查询服务规则(小程序展示)
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleQryByCodeForAppRspBO extends VirgoRspBaseBO {
    private static final long serialVersionUID = 2318793106817784865L;
    /**
     * 服务规则列表
     */
    private List<VirgoRelRuleDataForAppBO> ruleInfos;
}
