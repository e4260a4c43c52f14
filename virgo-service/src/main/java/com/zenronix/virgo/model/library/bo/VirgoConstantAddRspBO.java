/*
 * Add-constant response with no fields of its own, which reports only through the inherited
 * response base.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 常量库新增-出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoConstantAddRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 5852862406529551449L;
}
