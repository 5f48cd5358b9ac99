/*
 * Small static helpers: today's date as yyyy-MM-dd text in the default locale and time zone, and
 * whether a package is installed.
 */
package com.zero.tingba.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppUtils {

    /** Today as yyyy-MM-dd, for the day-change checks. */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /** Whether the package is installed. */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // The lookup either succeeds or throws NameNotFoundException, and that outcome alone
            // decides the result. Flags 0 requests no extra package data.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWeChatInstalled(Context context) {
        return isAvilible(context, "com.tencent.mm");
    }
}
