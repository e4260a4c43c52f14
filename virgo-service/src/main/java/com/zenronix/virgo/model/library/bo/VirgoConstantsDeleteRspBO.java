/*
 * Constants library delete response; it declares no fields of its own, so all its content comes
 * from the inherited base response.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 常量库删除-出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoConstantsDeleteRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 7469241631084790868L;
}
