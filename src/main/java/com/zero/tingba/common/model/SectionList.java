/*
 * The server's list of course sections, which has no paging, unlike CourseList.
 */
package com.zero.tingba.common.model;

import java.util.List;

public class SectionList {

    private List<SectionDetail> list;

    public List<SectionDetail> getList() {
        return list;
    }
}
