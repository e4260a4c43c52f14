/*
 * Carries a service code and deal type for querying the service rules shown in the app; equals and
 * hashCode also compare the inherited base request fields.
 */
package com.zenronix.virgo.model.api;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 根据服务编码和处理类型查询服务规则(小程序展示)
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleQryByCodeForAppReqBO extends VirgoReqBaseBO {
    private static final long serialVersionUID = -8107191481214649590L;
    /**
     * 服务编码
     */
    private String serviceCode;
    /**
     * 处理类型
     */
    private String dealType;
}
