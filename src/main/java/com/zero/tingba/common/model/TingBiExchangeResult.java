package com.zero.tingba.common.model;

/**
 * The cash balance in whole yuan after exchanging 听币.
 */
public class TingBiExchangeResult {

    private int remain;

    public int getRemain() {
        return remain;
    }
}
