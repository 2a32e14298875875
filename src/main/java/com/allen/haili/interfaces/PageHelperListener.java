package com.allen.haili.interfaces;

import android.view.View;

/**
 * GlideViewPager 每一页视图的回调：view 为该页布局，o 为该页数据，index 为页码
 */
public interface PageHelperListener {
    void getItemView(View view, Object o, int index);
}
