/*
 * Library delete response; it has no fields of its own, so its content comes only from the
 * inherited base response.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 库删除-出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoLibraryDeleteRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -8343640333944324967L;
}
