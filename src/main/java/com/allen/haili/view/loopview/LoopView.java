package com.allen.haili.view.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：中间一行为选中项，上下拖动切换，松手停在最近的一项
 */
public class LoopView extends View {

    private static final int VISIBLE_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private boolean loop = true;
    private int selectedItem;
    private float offsetY;
    private float downY;
    private float downX;
    private OnItemScrollListener onItemScrollListener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<String>() : items;
        invalidate();
    }

    public void setCurrentPosition(int position) {
        if (position >= 0 && position < items.size()) {
            selectedItem = position;
            invalidate();
        }
    }

    public void setNotLoop() {
        loop = false;
    }

    public void setOnItemScrollListener(OnItemScrollListener listener) {
        onItemScrollListener = listener;
    }

    private float itemHeight() {
        return paint.getTextSize() * 2.5f;
    }

    /** 选中位置加上偏移的行数，循环时首尾相接，否则停在两端 */
    private int indexAt(int rows) {
        int size = items.size();
        int index = selectedItem + rows;
        if (loop) {
            return ((index % size) + size) % size;
        }
        return Math.max(0, Math.min(size - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (itemHeight() * VISIBLE_COUNT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        for (int row = -VISIBLE_COUNT / 2 - 1; row <= VISIBLE_COUNT / 2 + 1; row++) {
            int index = selectedItem + row;
            if (!loop && (index < 0 || index >= items.size())) {
                continue;
            }
            paint.setColor(row == 0 ? Color.BLACK : Color.GRAY);
            float y = centerY + row * h + offsetY - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(indexAt(row)), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY = event.getY() - downY;
                if (onItemScrollListener != null) {
                    onItemScrollListener.onItemScrolling(this, (int) event.getRawY(), (int) offsetY, (int) (event.getX() - downX));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int deltaY = (int) (event.getY() - downY);
                int old = selectedItem;
                if (!items.isEmpty()) {
                    // 向上拖动显示后面的项
                    selectedItem = indexAt(-Math.round(deltaY / itemHeight()));
                }
                offsetY = 0;
                invalidate();
                if (onItemScrollListener != null) {
                    onItemScrollListener.onItemScrollStateChanged(this, old, selectedItem, deltaY, (int) (event.getX() - downX));
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
