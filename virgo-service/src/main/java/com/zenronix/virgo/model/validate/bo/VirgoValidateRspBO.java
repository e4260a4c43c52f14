/*
 * Response to a validation call that carries one extra value, folderId, a Long that stays null
 * unless it is set.
 */
package com.zenronix.virgo.model.validate.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 校验测试-出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoValidateRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 5292686821854814415L;

    /**
     * 新增的文件夹ID
     */
    private Long folderId;
}
