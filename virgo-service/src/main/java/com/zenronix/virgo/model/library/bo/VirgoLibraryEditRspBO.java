/*
 * Library edit response; it adds nothing to the inherited base response.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 库编辑-出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoLibraryEditRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -4497683002768740378L;
}
