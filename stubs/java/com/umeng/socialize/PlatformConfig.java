// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core), not served: platform keys, unused here.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
