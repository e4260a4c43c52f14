/*
 * Page of workflow rows kept as untyped Object, so each row passes through exactly as the workflow
 * center sent it.
 */
package com.zenronix.virgo.model.api;

import com.zenronix.virgo.base.bo.VirgoPageRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 流程分页列表查询返回数据(行数据为流程中心返回的原始JSON对象)
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoWorkFlowPageListQryRspBO extends VirgoPageRspBO<Object> {

    /**
     * Changing it breaks deserialization.
     */
    private static final long serialVersionUID = -5043715662371028114L;
}
