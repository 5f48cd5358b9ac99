package com.zero.tingba.base;

import android.app.Application;
import android.content.Context;

import com.hss01248.dialog.StyledDialog;
import com.umeng.socialize.UMShareAPI;
import com.zero.tingba.utils.SharePreferenceUtil;
import com.zero.tingba.utils.SoundUtil;

import org.litepal.LitePal;

public class BaseApplication extends Application {

    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        LitePal.initialize(this);
        StyledDialog.init(this);
        SoundUtil.getInstance().init(this);
        // Third-party sign-in and share start only once the user has agreed to the protocol.
        if ((boolean) SharePreferenceUtil.get("isAgreeProtocol", false)) {
            initUmeng();
        }
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Starts the share and sign-in SDK that WeChat and QQ login and sharing go through.
     */
    public static void initUmeng() {
        UMShareAPI.get(mContext);
    }
}
