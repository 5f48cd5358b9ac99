package com.zero.tingba.common.model;

/**
 * A VIP plan. vip_type 1 单词会员, 2 听力会员, 3 SVIP. Prices are in whole yuan.
 */
public class VipConfig {

    private int id;
    private int vip_type;
    private String name;
    private int price;
    private int full_price; // 原价

    public int getId() {
        return id;
    }

    public int getVip_type() {
        return vip_type;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getFull_price() {
        return full_price;
    }
}
