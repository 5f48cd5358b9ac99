package com.zero.tingba.common.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Tells a single tap from a double tap. A tap waits for the double-tap timeout before it counts
 * as single; a second tap within it counts as one double tap instead.
 */
public class MyClickListener implements View.OnTouchListener {

    private final MyClickCallBack myClickCallBack;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mClickCount = 0;

    private final Runnable mSingleClickTask = new Runnable() {
        @Override
        public void run() {
            mClickCount = 0;
            myClickCallBack.singleClick();
        }
    };

    public MyClickListener(MyClickCallBack myClickCallBack) {
        this.myClickCallBack = myClickCallBack;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mClickCount++;
            if (mClickCount == 1) {
                mHandler.postDelayed(mSingleClickTask, ViewConfiguration.getDoubleTapTimeout());
            } else {
                mHandler.removeCallbacks(mSingleClickTask);
                mClickCount = 0;
                myClickCallBack.doubleClick();
            }
        }
        return true;
    }

    public interface MyClickCallBack {
        void singleClick();

        void doubleClick();
    }
}
