package com.zero.tingba.utils;

import android.content.Context;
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
        // Each call starts a new thread with its own Looper, so these methods can be called from
        // any thread. loop() then blocks that thread to service the toast.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // toast 处于等待状态中
                Looper.prepare();
                Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
                // toast 开始显示
                Looper.loop();
            }
        }).start();
    }

    public static void showLongToast(final String toast){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // toast 处于等待状态中
                Looper.prepare();
                Toast.makeText(mContext, toast, Toast.LENGTH_LONG).show();
                // toast 开始显示
                Looper.loop();
            }
        }).start();
    }

    public static void showShortToast(final int msgID){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // toast 处于等待状态中
                Looper.prepare();
                // msgID must be a string resource id; it is resolved on the background thread.
                Toast.makeText(mContext, mContext.getResources().getString(msgID), Toast.LENGTH_SHORT).show();
                // toast 开始显示
                Looper.loop();
            }
        }).start();
    }
}
