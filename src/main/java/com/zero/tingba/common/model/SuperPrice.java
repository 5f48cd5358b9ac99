package com.zero.tingba.common.model;

/**
 * The super-user offer: month months for price yuan.
 */
public class SuperPrice {

    private int month;
    private int price;

    public int getMonth() {
        return month;
    }

    public int getPrice() {
        return price;
    }
}
