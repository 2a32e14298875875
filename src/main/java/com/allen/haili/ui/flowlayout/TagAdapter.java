package com.allen.haili.ui.flowlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * TagFlowLayout 的数据适配：标签个数、创建、绑定、点击
 */
public abstract class TagAdapter {

    public abstract int getItemCount();

    public abstract View createView(LayoutInflater layoutInflater, ViewGroup parent, int position);

    public abstract void bindView(View view, int position);

    public abstract void onTagItemViewClick(View view, int position);
}
