package com.allen.haili.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 物流进度的竖向节点：上连线、圆点、下连线。
 * 第一个节点无上连线且圆点高亮，最后一个节点无下连线。
 */
public class StepProgressLayout extends LinearLayout {

    private static final int COLOR_ACTIVE = Color.parseColor("#FF2F00");
    private static final int COLOR_NORMAL = Color.parseColor("#D8D8D8");

    private final View topLine;
    private final View dot;
    private final View bottomLine;

    public StepProgressLayout(Context context) {
        this(context, null);
    }

    public StepProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int line = dp(1);
        topLine = new View(context);
        topLine.setBackgroundColor(COLOR_NORMAL);
        addView(topLine, new LayoutParams(line, dp(12)));
        dot = new View(context);
        addView(dot, new LayoutParams(dp(8), dp(8)));
        bottomLine = new View(context);
        bottomLine.setBackgroundColor(COLOR_NORMAL);
        addView(bottomLine, new LayoutParams(line, 0, 1));
        ((LayoutParams) topLine.getLayoutParams()).gravity = android.view.Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) bottomLine.getLayoutParams()).gravity = android.view.Gravity.CENTER_HORIZONTAL;
        changeNormalStyle();
    }

    /** 第一个节点 */
    public void changeFirstStyle() {
        topLine.setVisibility(INVISIBLE);
        bottomLine.setVisibility(VISIBLE);
        setDot(COLOR_ACTIVE);
    }

    /** 最后一个节点 */
    public void changeEndStyle() {
        topLine.setVisibility(VISIBLE);
        bottomLine.setVisibility(INVISIBLE);
        setDot(COLOR_NORMAL);
    }

    /** 中间节点 */
    public void changeNormalStyle() {
        topLine.setVisibility(VISIBLE);
        bottomLine.setVisibility(VISIBLE);
        setDot(COLOR_NORMAL);
    }

    private void setDot(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        dot.setBackground(d);
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
