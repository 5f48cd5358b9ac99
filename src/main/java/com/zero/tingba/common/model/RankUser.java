/*
 * A read-only ranking row filled from JSON: the user's id, username, avatar and level, each
 * returned as stored.
 */
package com.zero.tingba.common.model;

/**
 * One user in the country or city ranking.
 */
public class RankUser {

    private int id;
    private String username;
    private String avatar;
    private int level_id;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getLevel_id() {
        return level_id;
    }
}
