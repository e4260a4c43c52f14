/*
 * Variable library delete response; it declares no fields, so its content comes only from the
 * inherited base response.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 变量库删除-出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoVariableDeleteRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 5073466014626939092L;
}
