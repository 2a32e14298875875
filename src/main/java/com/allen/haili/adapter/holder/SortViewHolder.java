package com.allen.haili.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.R;
import com.allen.haili.adapter.HomeSortAdapter;
import com.allen.haili.bean.HomeSortBean;

import java.util.List;

/**
 * 首页卡片：分类快捷方式
 */
public class SortViewHolder extends RecyclerView.ViewHolder {

    private final RecyclerView sortRv;

    public SortViewHolder(Context context, View itemView) {
        super(itemView);
        sortRv = itemView.findViewById(R.id.card_sort_rv);
        sortRv.setLayoutManager(new GridLayoutManager(context, 4));
    }

    public void setSortData(List<HomeSortBean> list) {
        sortRv.setAdapter(new HomeSortAdapter(list));
    }
}
