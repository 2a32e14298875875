package com.allen.haili.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.allen.haili.utils.DisplayUtil;

/**
 * 加载框：转圈加文字，文字为空时只显示转圈
 */
public class MyDialogLoading extends Dialog {

    private final TextView mLabelTv;

    public MyDialogLoading(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        int padding = DisplayUtil.dip2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(DisplayUtil.dip2px(context, 100));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(DisplayUtil.dip2px(context, 8));
        layout.setBackground(background);

        layout.addView(new ProgressBar(context));

        mLabelTv = new TextView(context);
        mLabelTv.setTextColor(Color.WHITE);
        mLabelTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mLabelTv.setPadding(0, DisplayUtil.dip2px(context, 8), 0, 0);
        mLabelTv.setVisibility(View.GONE);
        layout.addView(mLabelTv);

        setContentView(layout);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
    }

    /**
     * 设置提示文字
     */
    public void setDialogLabel(String label) {
        mLabelTv.setText(label);
        mLabelTv.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
    }
}
