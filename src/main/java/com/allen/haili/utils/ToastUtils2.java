/*
 * Singleton that reuses one static Toast for every message. It shows the toast again when the
 * content differs from the last message, or when the same content comes more than 1 ms after the
 * previous call. Call getInstance first; showToast then uses the context passed to it.
 */
package com.allen.haili.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * @ClassName: ToastUtils2
 * @Description: Toast工具类
 */
public class ToastUtils2 {
    private static Toast toast;
    //上一次显示内容
    private static String oldContent;
    /**
     * Holds the time of the previous call, copied from endTime at the end of each showToast.
     */
    private static long firstTime = 0;
    //本次Toast显示时间
    private static long endTime = 0;
    private static ToastUtils2 mInstance;
    private WeakReference<Context> contextWeakReference = null;

    private ToastUtils2(Context context) {
        contextWeakReference = new WeakReference<>(context);
    }

    public void showToast(Context context, String content) {
        // The first message does not set oldContent, so repeating it once still takes the
        // different-content path.
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), content, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            //初次赋值
            endTime = System.currentTimeMillis();
        } else {
            //获取本次显示的时间
            endTime = System.currentTimeMillis();
            //内容与上次不同时更新内容并显示；相同时，间隔大于1毫秒才再次显示Toast
            if (!(content != null && content.equals(oldContent))) {
                oldContent = content;
                toast.setText(content);
                toast.show();
            } else {
                // The difference is the time since the previous call, so a same-content repeat
                // within 1 ms is not shown.
                if (endTime - firstTime > 1) {
                    toast.show();
                }
            }
        }
        //把本次的时间赋值给起始时间firstTime
        firstTime = endTime;
    }

    /**
     * Only the context from the first call is kept, and later contexts are ignored.
     */
    public static ToastUtils2 getInstance(Context context) {
        if (mInstance == null) {
            synchronized (ToastUtils.class) {
                if (mInstance == null) {
                    mInstance = new ToastUtils2(context);
                }
            }
        }
        return mInstance;
    }
}
