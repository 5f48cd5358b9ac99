/*
 * Four login source constants, TINGBA, WECHAT, QQ and SINA, declared in fixed order.
 */
package com.zero.tingba.common.model;

public enum  ThirdLoginType {

    TINGBA,  WECHAT, QQ, SINA;
}
