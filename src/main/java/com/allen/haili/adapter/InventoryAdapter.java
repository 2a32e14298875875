/*
 * Binds string items into the address row layout and forwards taps on each row's delete view, with
 * its position, to an optional listener.
 */
package com.allen.haili.adapter;

import android.content.Context;
import android.view.View;

import com.allen.haili.R;
import com.allen.haili.adapter.holder.MyRecyclerViewHolder;

import java.util.List;

public class InventoryAdapter extends BaseRecyclerViewAdapter<String> {

    private OnDeleteClickLister mDeleteClickListener;

    public InventoryAdapter(Context context, List<String> list) {
        super(context, list, R.layout.my_address_rv_item);
    }

    @Override
    protected void onBindData(MyRecyclerViewHolder holder, String item, int position) {
        View deleteView = holder.getView(R.id.tv_delete);
        // The position is stored as a tag on every bind, while the click listener is attached only
        // once per view, so a recycled view reports the row it now shows.
        deleteView.setTag(position);
        if (!deleteView.hasOnClickListeners()) {
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is looked up at click time, so it may be set after rows are
                    // bound.
                    if (mDeleteClickListener != null) {
                        mDeleteClickListener.onDeleteClick(view, (int) view.getTag());
                    }
                }
            });
        }
    }

    public void setOnDeleteClickListener(OnDeleteClickLister listener) {
        this.mDeleteClickListener = listener;
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }
}
