package com.allen.haili.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 可禁止滚动的 LinearLayoutManager（嵌在外层滚动视图里的列表用）
 */
public class MyRecyclerViewLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public MyRecyclerViewLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
