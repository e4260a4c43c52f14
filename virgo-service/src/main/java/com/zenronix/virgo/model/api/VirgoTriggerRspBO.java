/*
 * Returns one trigger result as a JSON string alongside the base response fields, which count
 * toward equality.
 */
package com.zenronix.virgo.model.api;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 规则触发返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoTriggerRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -2461931598716038370L;

    /**
     * 规则匹配结果(JSON字符串)
     */
    private String result;
}
