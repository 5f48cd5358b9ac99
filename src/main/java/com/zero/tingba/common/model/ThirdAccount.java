package com.zero.tingba.common.model;

import java.io.Serializable;

/**
 * A QQ or WeChat account that has no phone bound yet, handed to the registration screen.
 */
public class ThirdAccount implements Serializable {

    private ThirdLoginType thirdLoginType;
    private String openid;
    private String unionid;
    private String avaUrl;

    public void setThirdLoginType(ThirdLoginType thirdLoginType) {
        this.thirdLoginType = thirdLoginType;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getAvaUrl() {
        return avaUrl;
    }

    public void setAvaUrl(String avaUrl) {
        this.avaUrl = avaUrl;
    }
}
