package com.allen.haili.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 首页卡片：推荐好货
 */
public class RecommendViewHolder extends RecyclerView.ViewHolder {

    public RecommendViewHolder(Context context, View itemView) {
        super(itemView);
    }
}
