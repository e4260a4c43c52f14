/*
 * Request body for deleting a method, identified only by the required methodId; equality also
 * covers the inherited base-request fields.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 方法删除-入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoMethodDeleteReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -4720056219321500946L;

    /**
     * 方法ID
     */
    @DocField(desc = "方法ID", required = true)
    private Long methodId;
}
