package com.allen.haili.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.adapter.holder.MyRecyclerViewHolder;

import java.util.List;

/**
 * 单一布局的 RecyclerView 适配器，子类只负责绑定数据
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<MyRecyclerViewHolder> {

    protected Context mContext;
    protected List<T> mList;
    private final int mLayoutId;

    public BaseRecyclerViewAdapter(Context context, List<T> list, int layoutId) {
        mContext = context;
        mList = list;
        mLayoutId = layoutId;
    }

    @Override
    public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyRecyclerViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(MyRecyclerViewHolder holder, int position) {
        onBindData(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    protected abstract void onBindData(MyRecyclerViewHolder holder, T item, int position);
}
