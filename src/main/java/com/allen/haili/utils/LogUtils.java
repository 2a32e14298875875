package com.allen.haili.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {

    private static final String TAG = "haili";

    public static void logd(String msg) {
        Log.d(TAG, msg);
    }
}
