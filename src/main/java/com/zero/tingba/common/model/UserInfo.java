/*
 * A user record that Gson maps to and from JSON. Most fields are read-only. exp, coin, card,
 * super, join_gid, owner_gid and pk_amount have setters, so a held copy can be changed in place
 * and written back as JSON.
 */
package com.zero.tingba.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user, also another user's profile and the author of a comment. It is kept as JSON
 * in the preferences, and travels inside a Serializable Comment.
 */
public class UserInfo implements Serializable {

    private int id; // 也是邀请码
    private String username;
    private String nickname;
    private String avatar;
    private String phone;
    private int level_id;
    private int exp;
    /**
     * coin is a String while card and pk_amount are ints, so any arithmetic on coin needs parsing
     * first.
     */
    private String coin; // 听币
    private int card; // 复活卡
    /**
     * The JSON key is the Java keyword super, so the field takes another name and this annotation
     * maps it. Without the annotation, Gson would look for a key named superX and leave the value
     * at 0.
     */
    @SerializedName("super")
    private int superX; // 超级用户，0 为不是
    private int word_vip;
    private int listen_vip;
    private int sVip;
    private int join_gid;
    private int owner_gid;
    private int pk_amount; // 现金余额
    private String login_at;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public int getLevel_id() {
        return level_id;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public int getCard() {
        return card;
    }

    public void setCard(int card) {
        this.card = card;
    }

    /**
     * Named after the JSON key rather than the field. The pair works with superX.
     */
    public int getSuper() {
        return superX;
    }

    public void setSuper(int superX) {
        this.superX = superX;
    }

    public int getWord_vip() {
        return word_vip;
    }

    public int getListen_vip() {
        return listen_vip;
    }

    public int getSVip() {
        return sVip;
    }

    public int getJoin_gid() {
        return join_gid;
    }

    public void setJoin_gid(int join_gid) {
        this.join_gid = join_gid;
    }

    public int getOwner_gid() {
        return owner_gid;
    }

    public void setOwner_gid(int owner_gid) {
        this.owner_gid = owner_gid;
    }

    public int getPk_amount() {
        return pk_amount;
    }

    /**
     * Only changes this object. Other copies, such as the one in the preferences, stay as they
     * were until rewritten.
     */
    public void setPk_amount(int pk_amount) {
        this.pk_amount = pk_amount;
    }

    public String getLogin_at() {
        return login_at;
    }
}
