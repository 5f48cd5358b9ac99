package com.zero.tingba.common.model;

/**
 * A recharge amount in yuan offered on the crowd-funding screen.
 */
public class RechargeMoney {

    private int price;

    public int getPrice() {
        return price;
    }
}
