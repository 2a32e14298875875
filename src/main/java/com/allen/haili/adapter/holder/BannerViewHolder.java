package com.allen.haili.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 首页卡片：Banner
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {

    public BannerViewHolder(Context context, View itemView) {
        super(itemView);
    }
}
