/*
 * Shows toasts through one shared Toast instance, always built and updated on the UI thread via
 * AppUtils.runOnUIThread. The shorter overloads fill in a string resource, a short duration and
 * the application context, then call the context overload.
 */
package com.allen.haili.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    private static Toast mToast;

    public static void showToast(int textId) {
        showToast(ResourcesUtils.getString(textId));
    }

    public static void showToast(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(String text, int duration) {
        showToast(AppUtils.getContext(), text, duration);
    }

    public static void showToast(final Context context, final String text, final int duration) {
        AppUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // The first call creates the toast with default gravity. Later calls reuse it,
                // replacing the text and duration and centering it.
                if (mToast == null) {
                    mToast = Toast.makeText(context, text, duration);
                } else {
                    mToast.setText(text);
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                    mToast.setDuration(duration);
                }
                mToast.show();
            }
        });
    }
}
