package com.allen.haili.ui.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 大图加载中的转圈，加载完成或失败后由页面隐藏
 */
public class ImageProgressView extends ProgressBar {

    public ImageProgressView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public ImageProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
