/*
 * Variable library add response; it has no fields of its own, so its content comes only from the
 * inherited base response.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 变量库新增-出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoVariableAddRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 7044782783321498565L;
}
