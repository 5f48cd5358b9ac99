package com.zero.tingba.common.model;

/**
 * An unread notice, marked read by its id once shown.
 */
public class NoticeMessage {

    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
