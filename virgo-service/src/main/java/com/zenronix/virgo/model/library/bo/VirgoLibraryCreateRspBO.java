/*
 * Library create response without fields of its own; all its content comes from the inherited base
 * response.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 库新增-出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoLibraryCreateRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -2486833893409782548L;
}
