package com.zero.tingba.common.model;

/**
 * The daily login reward just claimed. Callers read the fields directly.
 */
public class LoginReward {

    public int coin; // 听币
    public int card; // 复活卡
}
