/*
 * Rule file edit response; it has no fields of its own, so its content comes only from the
 * inherited base response.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 规则文件编辑-出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleEditRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 8788822736875769868L;
}
