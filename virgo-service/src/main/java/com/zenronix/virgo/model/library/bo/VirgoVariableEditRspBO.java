/*
 * Variable library edit response; it declares no fields, so its content comes only from the
 * inherited base response.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 变量库编辑-出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoVariableEditRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 7223756275642298593L;
}
