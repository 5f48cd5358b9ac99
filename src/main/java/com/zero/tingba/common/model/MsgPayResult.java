/*
 * Wraps one pay-success flag fixed by the constructor; there is no no-arg constructor, and
 * setPaySuccess can change the flag later.
 */
package com.zero.tingba.common.model;

public class MsgPayResult {

    public MsgPayResult(boolean success) {
        isPaySuccess = success;
    }

    private boolean isPaySuccess;

    public boolean isPaySuccess() {
        return isPaySuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        isPaySuccess = paySuccess;
    }
}
