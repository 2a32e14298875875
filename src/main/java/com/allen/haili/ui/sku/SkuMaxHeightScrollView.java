/*
 * Sizes a ScrollView by its tallest child, measured with unbounded height: above 220 dp or below
 * 75 dp the view fixes its own height at that bound with the incoming width; otherwise the normal
 * ScrollView measurement runs.
 */
package com.allen.haili.ui.sku;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.allen.haili.utils.DisplayUtil;

/**
 * 限制高度在75dp到220dp之间的ScrollView
 */
public class SkuMaxHeightScrollView extends ScrollView {

    public SkuMaxHeightScrollView(Context context) {
        super(context);
    }

    public SkuMaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int childMeasuredHeight = view.getMeasuredHeight();
            if (childMeasuredHeight > height) {
                height = childMeasuredHeight;
            }
        }
        // The tallest child's height is converted to dp before the bounds are checked, e.g. a 300
        // dp child yields a 220 dp view and a 40 dp child a 75 dp view.
        float heightDp = DisplayUtil.px2dip(getContext(),height);
        if (heightDp>220) {
            height = DisplayUtil.dp2PxInt(getContext(),220);
            setMeasuredDimension(width, height);
        }else if (heightDp<75){
            height = DisplayUtil.dp2PxInt(getContext(),75);
            setMeasuredDimension(width, height);
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }


    }
}
