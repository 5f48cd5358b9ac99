/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.zero.tingba.common.model;

public class MsgWithdrawCashSuccess {
}
