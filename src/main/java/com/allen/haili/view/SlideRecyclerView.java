package com.allen.haili.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可侧滑出菜单的RecyclerView：条目根布局为横向排列，第一个子View为内容，
 * 其后的子View为菜单（如删除、设为默认），左滑显示菜单，松手时按滑动距离展开或收起
 */
public class SlideRecyclerView extends RecyclerView {
    private final int touchSlop;
    private float downX, downY, lastX;
    private ViewGroup touchItem;   //手指下的条目
    private ViewGroup openItem;    //已展开菜单的条目
    private boolean sliding;
    //数据刷新后收起菜单，以免复用的条目仍停在展开处
    private final AdapterDataObserver closeOnChange = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (openItem != null) {
                openItem.scrollTo(0, 0);
                openItem = null;
            }
        }
    };

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(closeOnChange);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(closeOnChange);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = e.getY();
                sliding = false;
                View child = findChildViewUnder(e.getX(), e.getY());
                touchItem = child instanceof ViewGroup ? (ViewGroup) child : null;
                //点到别的条目时先收起已展开的菜单
                if (openItem != null && openItem != touchItem) {
                    openItem.scrollTo(0, 0);
                    openItem = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(e.getX() - downX);
                if (touchItem != null && dx > touchSlop && dx > Math.abs(e.getY() - downY)) {
                    sliding = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding || touchItem == null) {
            return super.onTouchEvent(e);
        }
        int menuWidth = menuWidth(touchItem);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int x = touchItem.getScrollX() + (int) (lastX - e.getX());
                touchItem.scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                lastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean open = touchItem.getScrollX() > menuWidth / 2;
                touchItem.scrollTo(open ? menuWidth : 0, 0);
                openItem = open ? touchItem : null;
                sliding = false;
                break;
        }
        return true;
    }

    private static int menuWidth(ViewGroup item) {
        int w = 0;
        for (int i = 1; i < item.getChildCount(); i++) {
            if (item.getChildAt(i).getVisibility() != GONE) {
                w += item.getChildAt(i).getWidth();
            }
        }
        return w;
    }
}
