/*
 * Binds browsing-history groups. Each row shows the group's formatted date and holds a nested
 * three-column grid of that group's products, driven by a new BrowseFootPrint3RvAdapter. Tapping a
 * product opens GoodsDetailsActivity with its prod_id. Three setters record an edit-mode mark, a
 * select-all mark and a toggled row with its check state, then refresh the list.
 */
package com.allen.haili.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.R;
import com.allen.haili.activity.ui.main.GoodsDetailsActivity;
import com.allen.haili.bean.ZuJiBean;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.view.MyRecyclerViewGlideLayoutManager;
import com.allen.haili.view.MySpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BrowseFootPrint2RvAdapter extends BaseQuickAdapter<ZuJiBean.ObjBean, BaseViewHolder> {
    /**
     * Holds only the adapter made by the most recent bind; each bind replaces it.
     */
    private BrowseFootPrint3RvAdapter browseFootPrint3RvAdapter;
    private String editModeMark = "";//父标
    public String selectAllMark = "";//第二标
    public int toggledRow = -1;//第3标
    private boolean ischeck;

    public BrowseFootPrint2RvAdapter() {
        super(R.layout.shoucang_rv_item2);
    }

    /**
     * Setting a new edit mark also clears the select-all mark and resets toggledRow to -1, then
     * redraws every row.
     */
    public void setSelectOK(String mark) {
        LogUtils.logd("下标：" + mark);
        this.editModeMark = mark;
        this.selectAllMark = "";
        this.toggledRow = -1;
        notifyDataSetChanged();
    }

    public void setSelectPosOK(String mark) {
        LogUtils.logd("下标2：" + mark);
        this.selectAllMark = mark;
        notifyDataSetChanged();
    }

    /**
     * Only the given position is redrawn, so it must be a valid index in this adapter.
     */
    public void setSelectIndexOK(int position, boolean ischeck) {
        LogUtils.logd("下标3：" + position);
        this.toggledRow = position;
        this.ischeck = ischeck;
        notifyItemChanged(position);

    }

    @Override
    protected void convert(BaseViewHolder helper, ZuJiBean.ObjBean item) {
        helper.setText(R.id.shoucang_rv_item2_rv_tv, "" + item.getFormatDate());
        initRv(helper, item);
    }

    /**
     * The nested grid is rebuilt on every bind with a new adapter and a new layout manager that
     * has scrolling turned off. The decoration-count check stops a recycled RecyclerView from
     * stacking extra spacing.
     */
    private void initRv(BaseViewHolder helper, ZuJiBean.ObjBean item) {
        browseFootPrint3RvAdapter = new BrowseFootPrint3RvAdapter();
        RecyclerView recycleView = helper.getView(R.id.shoucang_rv_item2_rv);
        //每行3个
        final MyRecyclerViewGlideLayoutManager manager = new MyRecyclerViewGlideLayoutManager(mContext, 3);
        //纵向布局
        manager.setOrientation(GridLayoutManager.VERTICAL);
        //设置不可滚动
        manager.setScrollEnabled(false);
        //设置GridLayoutManager
        recycleView.setLayoutManager(manager);
        //设置item的分割线，复用时不重复添加
        if (recycleView.getItemDecorationCount() == 0) {
            recycleView.addItemDecoration(new MySpaceItemDecoration(10, 10));
        }
        //设置适配器
        recycleView.setAdapter(browseFootPrint3RvAdapter);

        final List<ZuJiBean.ObjBean.ProductsBean> products = item.getProducts();
        browseFootPrint3RvAdapter.setNewData(products);
        // The listener holds this group's products list, so the position it receives indexes that
        // list; the product id is text converted with stringToInt.
        browseFootPrint3RvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("prod_id", BasTypeTransformationUtil.stringToInt(products.get(position).getProdId()));
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
