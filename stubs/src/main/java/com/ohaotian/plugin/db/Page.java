// Stand-in for the plug-in library's paging object, written from its callers in this project.
package com.ohaotian.plugin.db;

import java.io.Serializable;

import lombok.Data;

/**
 * One page request for a mapper query: the caller sets pageNo and pageSize, and
 * {@link PageInterceptor} fills totalCount and totalPages when the query runs.
 */
@Data
public class Page<T> implements Serializable {

    private static final long serialVersionUID = 3179463624325614120L;

    /** Page number, starting at 1. */
    private int pageNo;

    /** Rows per page. */
    private int pageSize;

    /** Number of rows matching the query, filled by the paging interceptor. */
    private int totalCount;

    /** Number of pages, filled by the paging interceptor. */
    private int totalPages;

    public Page() {
    }

    public Page(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
