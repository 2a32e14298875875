/*
 * Grid layout manager whose vertical scrolling can be switched off at run time, while horizontal
 * scrolling stays with the base class.
 */
package com.allen.haili.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class MyRecyclerViewGlideLayoutManager extends GridLayoutManager {

    //是否可滚动，默认开启滚动.
    private boolean isScrollEnabled = true;


    public MyRecyclerViewGlideLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyRecyclerViewGlideLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public MyRecyclerViewGlideLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both the flag and the base check must agree, so disabling blocks vertical scrolling, but
        // enabling cannot make a horizontal grid scroll vertically.
        return isScrollEnabled && super.canScrollVertically();
    }
}
