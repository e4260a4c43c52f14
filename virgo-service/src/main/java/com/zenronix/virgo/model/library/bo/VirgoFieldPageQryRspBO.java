/*
 * Paged field query response whose row type is VirgoFieldDataBO; paging values and row storage
 * come from the generic page response base.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoPageRspBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 字段分页查询-出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFieldPageQryRspBO extends VirgoPageRspBO<VirgoFieldDataBO> {

    private static final long serialVersionUID = -7677593067455802012L;
}
