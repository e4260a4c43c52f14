/*
 * Field delete response with no fields of its own; whatever it returns lives in the inherited base
 * response.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 字段删除-出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFieldDeleteRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 4286228535214849449L;
}
