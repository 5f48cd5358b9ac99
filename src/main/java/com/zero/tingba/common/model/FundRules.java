/*
 * Read-only data for the crowd-funding page, filled from the server's JSON. The fields have
 * getters only.
 */
package com.zero.tingba.common.model;

import java.util.List;

/**
 * The crowd-funding page: a promotional video and the reward tiers.
 */
public class FundRules {

    private String mkv; // 视频地址
    private List<ListBean> list;

    public String getMkv() {
        return mkv;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One reward tier: its name, its price as a whole number and its rule text.
     */
    public static class ListBean {

        private String name;
        private int price;
        private String rule;

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public String getRule() {
            return rule;
        }
    }
}
