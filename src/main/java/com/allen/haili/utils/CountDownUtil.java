package com.allen.haili.utils;

import android.os.Handler;
import android.os.Looper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 倒计时：每秒回调距结束时间的天、时、分、秒，到点回调onFinish
 */
public class CountDownUtil {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mTick;

    /**
     * "yyyy-MM-dd HH:mm:ss"转毫秒时间戳，格式不对返回0
     */
    public static long dateToStamp(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 开始倒计时，endTime为结束时刻的毫秒时间戳
     */
    public void start(final long endTime, final OnCountDownCallBack callBack) {
        onDestroy();
        mTick = new Runnable() {
            @Override
            public void run() {
                long left = endTime - System.currentTimeMillis();
                if (left <= 0) {
                    callBack.onFinish();
                    return;
                }
                long seconds = left / 1000;
                callBack.onProcess((int) (seconds / 86400), (int) (seconds % 86400 / 3600),
                        (int) (seconds % 3600 / 60), (int) (seconds % 60));
                mHandler.postDelayed(this, 1000);
            }
        };
        mTick.run();
    }

    /**
     * 停止倒计时
     */
    public void onDestroy() {
        if (mTick != null) {
            mHandler.removeCallbacks(mTick);
            mTick = null;
        }
    }

    public interface OnCountDownCallBack {

        void onProcess(int day, int hour, int minute, int second);

        void onFinish();
    }
}
