/*
 * A read-only backer row filled from JSON. Each getter returns its field as parsed.
 */
package com.zero.tingba.common.model;

/**
 * A backer in the merit ranking. vip: 1 单词会员, 2 听力会员, 3 both.
 */
public class MeritoriousUser {

    private int id;
    private String username;
    private String avatar;
    private int level_id;
    private int vip;
    /**
     * Kept as a String, like buy_at, so the amount is shown exactly as the server sends it, with
     * no rounding on the client.
     */
    private String total_price;
    private String buy_at;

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

    public int getVip() {
        return vip;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getBuy_at() {
        return buy_at;
    }
}
