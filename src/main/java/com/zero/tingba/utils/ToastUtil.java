package com.zero.tingba.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zero.tingba.base.BaseApplication;

public class ToastUtil {

    /**
     * Taken from BaseApplication when the class loads. Any constructor call replaces it for every
     * static method.
     */
    private static Context mContext = BaseApplication.getContext();

    public ToastUtil(Context context){
        mContext = context;
    }

    public static void showShortToast(final String toast){
        // Each call posts the toast to the main Looper, so these methods can be called from
        // any thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // toast 处于等待状态中
                Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showLongToast(final String toast){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // toast 处于等待状态中
                Toast.makeText(mContext, toast, Toast.LENGTH_LONG).show();
            }
        });
    }

    public static void showShortToast(final int msgID){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // toast 处于等待状态中
                // msgID must be a string resource id; it is resolved on the main thread.
                Toast.makeText(mContext, mContext.getResources().getString(msgID), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
