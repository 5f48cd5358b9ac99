package com.zero.tingba.common.model;

/**
 * A link card to share: page url, title, description and thumbnail icon url.
 */
public class ShareContent {

    private String url;
    private String title;
    private String desc;
    private String icon;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }
}
