package com.zero.tingba.common.model;

import java.io.Serializable;

/**
 * A comment on a course, or a reply to one. user is its author (avatar, level_id, login_at).
 */
public class Comment implements Serializable {

    private int id;
    private String nickname;
    private String content;
    private int like;
    private int reply_num;
    private String create_at;
    private UserInfo user;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public int getLike() {
        return like;
    }

    public int getReply_num() {
        return reply_num;
    }

    public String getCreate_at() {
        return create_at;
    }

    public UserInfo getUser() {
        return user;
    }
}
