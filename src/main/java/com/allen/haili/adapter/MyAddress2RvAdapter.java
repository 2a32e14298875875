/*
 * Binds saved addresses into list rows with a checkbox that marks one selected row. setSelectOK
 * stores the chosen index, and convert, run on each bind, ticks the row whose layout position
 * equals it. With the starting value 0, the first row is ticked until a caller picks another. The
 * select-area, delete and set-default taps go to the adapter's child-click listener.
 */
package com.allen.haili.adapter;

import android.widget.CheckBox;

import com.allen.haili.R;
import com.allen.haili.bean.AddressListBean;
import com.allen.haili.utils.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyAddress2RvAdapter extends BaseQuickAdapter<AddressListBean.ObjBean, BaseViewHolder> {
    private int mposition = 0;

    public MyAddress2RvAdapter() {
        super(R.layout.my_address_rv_item2);
    }

    /**
     * Does not refresh the list, so the new tick shows only after rows are rebound, for example
     * through notifyDataSetChanged.
     */
    public void setSelectOK(int s) {
        LogUtils.logd("下标：" + s);
        mposition = s;
    }


    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.ObjBean item) {
        int position = helper.getLayoutPosition();
        CheckBox mChBox = helper.getView(R.id.myadress_rv_item_add_check);

        helper.setText(R.id.myadress_rv_item_name_tv, "" + item.getReceiver());
        helper.setText(R.id.myadress_rv_item_phone_tv, "" + item.getMobile());
        helper.setText(R.id.myadress_rv_item_conten_tv, "" + item.getProvince() + item.getCity() + item.getArea() + item.getAddr());

        if ("1".equals(item.getCommonAddr())) {
            helper.setGone(R.id.myadress_rv_item_default_tv, true);
        } else {
            helper.setGone(R.id.myadress_rv_item_default_tv, false);
        }

        if (position == mposition) {
            mChBox.setChecked(true);
        } else {
            mChBox.setChecked(false);
        }

        helper.addOnClickListener(R.id.add_address_select_layout);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_default);
    }
}
