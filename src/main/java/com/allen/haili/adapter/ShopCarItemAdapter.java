/*
 * Registers three row layouts for shopping cart entries, keyed by the ShopCarItemBean type
 * constants. The multi-item base adapter inflates the layout matching each item's type and then
 * passes the holder to convert.
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.ShopCarItemBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopCarItemAdapter extends BaseMultiItemQuickAdapter<ShopCarItemBean, BaseViewHolder> {

    public ShopCarItemAdapter(List<ShopCarItemBean> data) {
        super(data);
        addItemType(ShopCarItemBean.CAN_BUY, R.layout.item_shop_car_can_buy);
        addItemType(ShopCarItemBean.NO_TITLE, R.layout.item_shop_car_shixiao_tit);
        addItemType(ShopCarItemBean.NO_BUY, R.layout.item_shop_car_no_buy);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCarItemBean item) {
        // The holder's view type is the constant its layout was registered under, so each case
        // matches exactly one inflated layout.
        switch (helper.getItemViewType()) {
            case ShopCarItemBean.CAN_BUY:
                break;
            case ShopCarItemBean.NO_TITLE:

                break;
            case ShopCarItemBean.NO_BUY:

                break;
        }
    }
}
