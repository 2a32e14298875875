/*
 * Binds saved addresses into list rows, each showing receiver, phone and the joined address, with
 * a default marker visible only when the common-address flag is "1". Four child views report taps
 * through the adapter's child-click listener, where the caller tells them apart by view id.
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.AddressListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyAddressRvAdapter extends BaseQuickAdapter<AddressListBean.ObjBean, BaseViewHolder> {

    public MyAddressRvAdapter() {
        super(R.layout.my_address_rv_item);
    }



    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.ObjBean item) {

        helper.setText(R.id.myadress_rv_item_name_tv, "" + item.getReceiver());
        helper.setText(R.id.myadress_rv_item_phone_tv, "" + item.getMobile());
        // Parts are joined with no separator, and a null part shows as the text null.
        helper.setText(R.id.myadress_rv_item_conten_tv, "" + item.getProvince() + item.getCity() + item.getArea() + item.getAddr());
        if ("1".equals(item.getCommonAddr())) {
            helper.setGone(R.id.myadress_rv_item_default_tv, true);
        } else {
            helper.setGone(R.id.myadress_rv_item_default_tv, false);
        }
        helper.addOnClickListener(R.id.add_address_select_layout);
        helper.addOnClickListener(R.id.st_myadress_rv_item_add_img);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_default);
    }
}
