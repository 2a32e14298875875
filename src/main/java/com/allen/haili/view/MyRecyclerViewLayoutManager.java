package com.allen.haili.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class MyRecyclerViewLayoutManager extends LinearLayoutManager {

    //是否可滚动，默认开启滚动.
    private boolean isScrollEnabled = true;

    public MyRecyclerViewLayoutManager(Context context) {
        super(context);
    }

    /**
     * False blocks vertical scrolling, so the list is scrolled by its parent.
     */
    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
