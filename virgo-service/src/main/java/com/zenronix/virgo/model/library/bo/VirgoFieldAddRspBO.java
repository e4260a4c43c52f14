/*
 * Field add response; it declares nothing beyond the inherited base response, so its content comes
 * only from there.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 字段新增-出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFieldAddRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 2584531245900774129L;
}
