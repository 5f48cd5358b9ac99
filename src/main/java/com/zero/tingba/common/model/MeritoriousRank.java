package com.zero.tingba.common.model;

import java.util.List;

/**
 * The funding progress (功勋榜): amount raised towards target, percent done, and the backers.
 */
public class MeritoriousRank {

    private String mkv; // 视频地址
    private String amount;
    private int percent;
    private String target;
    private int userNum;
    private List<MeritoriousUser> list;

    public String getMkv() {
        return mkv;
    }

    public String getAmount() {
        return amount;
    }

    public int getPercent() {
        return percent;
    }

    public String getTarget() {
        return target;
    }

    public int getUserNum() {
        return userNum;
    }

    public List<MeritoriousUser> getList() {
        return list;
    }
}
