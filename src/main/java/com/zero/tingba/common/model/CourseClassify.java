package com.zero.tingba.common.model;

/**
 * A course category, shown as a tab on the course screen.
 */
public class CourseClassify {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
