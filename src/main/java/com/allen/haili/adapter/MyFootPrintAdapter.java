/*
 * Binds one browsing-history group per row: its formatted date plus a grid of that group's
 * products, shown through a new MyFootPrintGridviewAdapter built on every bind.
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.ZuJiBean;
import com.allen.haili.ui.LabelGridView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyFootPrintAdapter extends BaseQuickAdapter<ZuJiBean.ObjBean, BaseViewHolder> {
    public MyFootPrintAdapter() {
        super(R.layout.my_footprint_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZuJiBean.ObjBean item) {
        helper.setText(R.id.shoucang_rv_item2_rv_tv, "" + item.getFormatDate());
        initRv(helper, item);

    }
    private void initRv(BaseViewHolder helper, ZuJiBean.ObjBean mCategory) {
        // The grid adapter keeps the group's own product list, so selection changes made in the
        // grid are written into the beans this adapter holds.
        MyFootPrintGridviewAdapter adapter = new MyFootPrintGridviewAdapter(this.mContext, mCategory.getProducts());
        final LabelGridView item_right_item_gv = helper.getView(R.id.item_right_item_gv);
        item_right_item_gv.setAdapter(adapter);

    }

}
