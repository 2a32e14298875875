/*
 * Binds address suggestion rows, putting each result's name in the village field and its district
 * in the county field of a single fixed layout.
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.AssociationAddressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AssociationAddressAdapter extends BaseQuickAdapter<AssociationAddressBean.ObjBean, BaseViewHolder> {

    public AssociationAddressAdapter() {
        super(R.layout.item_association_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssociationAddressBean.ObjBean item) {
        helper.setText(R.id.item_association_village_tv, item.getName());
        helper.setText(R.id.item_association_county_tv, item.getDistrict());
    }
}
