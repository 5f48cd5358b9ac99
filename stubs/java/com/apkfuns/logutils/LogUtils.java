// Stand-in for LogUtils (com.apkfuns.logutils:library), not served: hands log lines on to android.util.Log.
package com.apkfuns.logutils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
