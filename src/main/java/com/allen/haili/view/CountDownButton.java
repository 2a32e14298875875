package com.allen.haili.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 获取验证码倒计时：60秒内按钮不可点并显示剩余秒数，结束后恢复为"重新获取"
 */
public class CountDownButton {

    private Context context;
    private TextView textView;
    private int countingBg, normalBg, countingColor, normalColor;

    /**
     * @param countingBg    倒计时中的背景
     * @param normalBg      倒计时结束后的背景
     * @param countingColor 倒计时中的文字颜色
     * @param normalColor   倒计时结束后的文字颜色
     */
    public void init(Context context, TextView textView, int countingBg, int normalBg, int countingColor, int normalColor) {
        this.context = context;
        this.textView = textView;
        this.countingBg = countingBg;
        this.normalBg = normalBg;
        this.countingColor = countingColor;
        this.normalColor = normalColor;
    }

    public void start() {
        textView.setEnabled(false);
        textView.setBackgroundResource(countingBg);
        textView.setTextColor(ContextCompat.getColor(context, countingColor));
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText("重新获取");
                textView.setBackgroundResource(normalBg);
                textView.setTextColor(ContextCompat.getColor(context, normalColor));
            }
        }.start();
    }
}
