/*
 * Spaces list items through their offsets, with one value for the sides and one for top and
 * bottom, plus a closing gap after the last item in the scrolling direction.
 */
package com.allen.haili.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MySpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int leftRight, topBottom;


    public MySpaceItemDecoration(int left, int top){
        this.leftRight = left;
        this.topBottom = top;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The parent's layout manager must be a LinearLayoutManager or a subclass such as
        // GridLayoutManager, or this cast fails.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager)parent.getLayoutManager();
		if(linearLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL){
            if(parent.getChildAdapterPosition(view) == linearLayoutManager.getItemCount() -1){ //最后一个item加底部边距
                outRect.bottom = topBottom;
            }
            // Each item carries only its top gap, so neighbours are separated once, and the last
            // item adds a bottom gap to close the list.
            outRect.top = topBottom;
            outRect.right = outRect.left = leftRight;
        }else {
            if(parent.getChildAdapterPosition(view) == linearLayoutManager.getItemCount() -1){
                outRect.right = leftRight;
            }
            outRect.top = outRect.bottom = topBottom;
            outRect.left = leftRight;
        }
    }

}
