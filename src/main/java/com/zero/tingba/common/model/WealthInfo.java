/*
 * Holds one snapshot of balances and counts: an int coin total, int invite and join counts, and
 * float exchange and amount values, each with a getter and setter.
 */
package com.zero.tingba.common.model;

/**
 * 财富
 */
public class WealthInfo {


    /**
     * coin_exchange : 0
     * coin : 147
     * invite_num : 0
     * pk_join_num : 0
     * pk_exchange : 0
     * pk_amount : 47.6
     * can_coin_exchange : 0
     * can_pk_exchange : 47.6
     */


    private float coin_exchange;
    /**
     * coin is an int, while coin_exchange and can_coin_exchange are floats, so arithmetic that
     * mixes them produces a float result.
     */
    private int coin;
    private int invite_num;
    /**
     * A float stores a value such as 47.6 from the sample only as the nearest binary fraction, so
     * equality checks on these amounts need to allow for small differences.
     */
    private float can_pk_exchange;


    /**
     * Field order has no effect on name-based mapping, because each value is matched by its
     * snake_case name.
     */
    private int pk_join_num;
    private float pk_exchange;
    private float pk_amount;
    private float can_coin_exchange;

    public float getCan_pk_exchange() {
        return can_pk_exchange;
    }

    public void setCan_pk_exchange(float can_pk_exchange) {
        this.can_pk_exchange = can_pk_exchange;
    }

    public float getPk_amount() {
        return pk_amount;
    }

    public void setPk_amount(float pk_amount) {
        this.pk_amount = pk_amount;
    }

    public float getPk_exchange() {
        return pk_exchange;
    }

    public void setPk_exchange(float pk_exchange) {
        this.pk_exchange = pk_exchange;
    }

    public float getCan_coin_exchange() {
        return can_coin_exchange;
    }

    public void setCan_coin_exchange(float can_coin_exchange) {
        this.can_coin_exchange = can_coin_exchange;
    }

    public float getCoin_exchange() {
        return coin_exchange;
    }

    public void setCoin_exchange(float coin_exchange) {
        this.coin_exchange = coin_exchange;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getInvite_num() {
        return invite_num;
    }

    public void setInvite_num(int invite_num) {
        this.invite_num = invite_num;
    }

    public int getPk_join_num() {
        return pk_join_num;
    }

    public void setPk_join_num(int pk_join_num) {
        this.pk_join_num = pk_join_num;
    }

}
