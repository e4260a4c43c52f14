/*
 * Wraps one page of rows in the base response, and its equals and hashCode compare the base
 * class's fields as well as the page data.
 */
package com.zenronix.virgo.base.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Base for paged query responses.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoPageRspBO<T> extends VirgoRspBaseBO {

    private static final long serialVersionUID = 5136260148216604721L;

    /**
     * 分页数据
     */
    private VirgoPageDataBO<T> data;

}
