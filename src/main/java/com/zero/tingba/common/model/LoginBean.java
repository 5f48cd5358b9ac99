/*
 * The login response: an auth token plus the signed-in user's details.
 */
package com.zero.tingba.common.model;

public class LoginBean {

    private String token;
    private UserInfo user;

    public String getToken() {
        return token;
    }

    public UserInfo getUser() {
        return user;
    }
}
