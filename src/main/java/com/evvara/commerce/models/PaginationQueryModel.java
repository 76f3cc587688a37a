/*
 * Read-only paging state of a list response. The four counts are ints that read 0 when never set,
 * and sort keeps the raw sort text.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * Paging part of a list response.
 */
public class PaginationQueryModel implements Serializable {
    private int currentPage;
    private int pageSize;
    private int totalPages;
    private int totalResults;
    private String sort;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public String getSort() {
        return sort;
    }
}
