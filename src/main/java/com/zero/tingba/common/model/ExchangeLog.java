/*
 * Holds one exchange record as six fields with getters and setters: amount and the three
 * timestamps are Strings kept as given, while exchange and exchange_status are ints. It does not
 * implement Serializable, unlike several models nearby, so Java serialization of it would throw.
 */
package com.zero.tingba.common.model;

public class ExchangeLog {

    private String check_at;
    private String amount;
    private String pay_at;
    /**
     * exchange and exchange_status are separate ints, so setting one leaves the other untouched.
     */
    private int exchange;
    private String create_at;
    private int exchange_status;

    public String getCheck_at() {
        return check_at;
    }

    public void setCheck_at(String check_at) {
        this.check_at = check_at;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPay_at() {
        return pay_at;
    }

    public void setPay_at(String pay_at) {
        this.pay_at = pay_at;
    }

    public int getExchange() {
        return exchange;
    }

    public void setExchange(int exchange) {
        this.exchange = exchange;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public int getExchange_status() {
        return exchange_status;
    }

    public void setExchange_status(int exchange_status) {
        this.exchange_status = exchange_status;
    }
}
