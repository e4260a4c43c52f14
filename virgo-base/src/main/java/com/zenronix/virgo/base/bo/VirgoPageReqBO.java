/*
 * Adds paging fields (page number, rows per page and a sort text) to the base request, and its
 * equals and hashCode also compare the base class's fields.
 */
package com.zenronix.virgo.base.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Base for paged query requests.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoPageReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -1650424712388455627L;

    /**
     * 页码
     */
    private int pageNo;

    /**
     * 每页条数
     */
    private int pageSize;

    /**
     * 排序
     */
    private String orderBy;

}
