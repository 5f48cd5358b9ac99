/*
 * A read-only row of the group ranking filled from JSON. memberNum and maxMember give the member
 * count against the cap, and act_val is the group's activity value.
 */
package com.zero.tingba.common.model;

/**
 * One group in the group ranking.
 */
public class GroupRankInfo {

    private int id;
    private String title;
    private String cover;
    private String desc;
    private int memberNum;
    private int maxMember;
    private int act_val;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public int getMaxMember() {
        return maxMember;
    }

    public int getAct_val() {
        return act_val;
    }
}
