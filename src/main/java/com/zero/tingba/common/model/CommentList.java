/*
 * One page of comments as the server returns it: the rows plus their PageBean paging.
 */
package com.zero.tingba.common.model;

import java.util.List;

public class CommentList {

    private List<Comment> list;
    private PageBean page;

    public List<Comment> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }
}
