package com.zero.tingba.common.model;

/**
 * One change of the cash balance. change_type 0 is income, anything else an outgo; coin is the
 * amount in yuan.
 */
public class PkAmountLog {

    private int change_type;
    private String coin;
    private String reason;
    private String create_at;

    public int getChange_type() {
        return change_type;
    }

    public String getCoin() {
        return coin;
    }

    public String getReason() {
        return reason;
    }

    public String getCreate_at() {
        return create_at;
    }
}
