/*
 * One page of courses as the server returns it: the CourseDetail rows plus their PageBean paging.
 */
package com.zero.tingba.common.model;

import java.util.List;

public class CourseList {

    private List<CourseDetail> list;
    private PageBean page;

    public List<CourseDetail> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }
}
