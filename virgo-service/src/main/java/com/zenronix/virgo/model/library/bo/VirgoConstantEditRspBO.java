/*
 * Edit-constant response with no fields of its own, which reports only through the inherited
 * response base.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 常量库编辑-出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoConstantEditRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 6721268624066290138L;
}
