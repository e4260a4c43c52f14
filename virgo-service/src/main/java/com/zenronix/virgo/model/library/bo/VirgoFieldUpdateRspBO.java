/*
 * Field update response; it adds no fields, so its content comes only from the inherited base
 * response.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 字段修改-出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFieldUpdateRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -4364365405068180655L;
}
