// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core), not served: sign-in answers with a local account.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The account of a platform comes from system properties umeng.account.&lt;platform&gt;.openid,
 * .unionid, .name and .iconurl (platform in lower case, e.g. weixin, qq). Without an openid the
 * sign-in fails.
 */
public class UMShareAPI {

    private static final int ACTION_GET_PROFILE = 2;
    private static final String[] KEYS = {"openid", "unionid", "name", "iconurl"};
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> data = new HashMap<>();
        String prefix = "umeng.account." + platform.name().toLowerCase(Locale.US) + ".";
        for (String key : KEYS) {
            String value = System.getProperty(prefix + key);
            if (value != null) {
                data.put(key, value);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (data.containsKey("openid")) {
                    listener.onComplete(platform, ACTION_GET_PROFILE, data);
                } else {
                    listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("no account for " + platform));
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
