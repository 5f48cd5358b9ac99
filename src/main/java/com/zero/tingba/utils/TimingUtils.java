/*
 * Runs a countdown on a Handler. Each tick reports the remaining count to a TimeListener,
 * schedules the next tick after speed milliseconds and decrements the count. When the count
 * reaches endTime, overTime fires and the final count is reported. Ticks stop once the weakly held
 * context is gone or while paused, and resume restarts the chain with one new tick.
 */
package com.zero.tingba.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class TimingUtils {

    /**
     * Used only as the message code for ticks, not as a delay.
     */
    private int REFRESH_TIME = 3000;
    private boolean isPause = false;

    private int endTime = 0;
    private int remainTime;
    private int speed = 1000;
    private TimeListener timeListener;

    /**
     * 用于监听计时结束的接口
     */
    public interface TimeListener{
        void overTime();
        void getRemainTime(int remainTime);
    }

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Returning without rescheduling ends the tick chain, so after pause the countdown
            // continues only through resume.
            if(activityWeakReference.get() == null || isPause){
                return;
            }
            if(msg.what == REFRESH_TIME){
                // With remainTime 3 and endTime 0, the ticks report 3, 2 and 1, then the fourth
                // tick calls overTime and reports 0.
                if (remainTime > endTime){
                    timeListener.getRemainTime(remainTime);
                    mHandler.sendEmptyMessageDelayed(REFRESH_TIME, speed);
                    remainTime --;
                }else{
                    timeListener.overTime();
                    timeListener.getRemainTime(remainTime);
                }

            }
        }
    };

    public void pause(){
        isPause = true;
    }

    public void resume(){
        isPause = false;
        // Removing any pending tick first keeps a single chain running, so the count does not drop
        // twice per interval.
        if (mHandler.hasMessages(REFRESH_TIME)){
            mHandler.removeMessages(REFRESH_TIME);
        }
        mHandler.sendEmptyMessageDelayed(REFRESH_TIME, speed);
    }

    public TimingUtils(Context context) {
        activityWeakReference = new WeakReference<>(context);
    }

    private WeakReference<Context> activityWeakReference;

    /**
     * 开始倒计时
     * @param remainTime 总时间
     * @param timeListener TimeListener计时监听
     */
    public void startTiming(int remainTime, TimeListener timeListener){
        this.remainTime = remainTime;
        this.timeListener = timeListener;
        mHandler.sendEmptyMessageDelayed(REFRESH_TIME, 0);
    }

    /**
     * 开始倒计时，计时到endTime结束
     * @param remainTime    总时间
     * @param endTime       达到此时间时，停止计时
     * @param timeListener  TimeListener计时监听
     */
    public void startTiming(int remainTime, int endTime, TimeListener timeListener){
        // endTime and speed are kept in fields, so later calls to the shorter overloads reuse the
        // last values set.
        this.endTime = endTime;
        startTiming(remainTime, timeListener);
    }

    /**
     * 开始倒计时，计时到endTime结束
     * @param remainTime    总时间
     * @param endTime       达到此时间时，停止计时
     * @param speed         多少毫秒计时一次
     * @param timeListener  TimeListener计时监听
     */
    public void startTiming(int remainTime, int endTime, int speed, TimeListener timeListener){
        this.speed = speed;
        startTiming(remainTime, endTime, timeListener);
    }
}
