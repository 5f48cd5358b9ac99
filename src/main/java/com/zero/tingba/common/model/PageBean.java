package com.zero.tingba.common.model;

/**
 * Paging of a list: current is the 1-based page returned, pages the page count, total the rows.
 */
public class PageBean {

    private int current;
    private int pages;
    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }
}
