package com.allen.haili.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.fragment.HomeFragment;

/**
 * 首页卡片：限时秒杀
 */
public class SeckillViewHolder extends RecyclerView.ViewHolder {

    public SeckillViewHolder(Context context, View itemView, HomeFragment homeFragment) {
        super(itemView);
    }
}
