/*
 * Binds each cart line item to an item_shop_car_no_buy row: a picture loaded through GlidUtils,
 * the product name, the SKU name and the item's invalid notice. Every bind writes all four views,
 * so a reused holder shows no leftover data.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.ShopCarShixiaoBean;
import com.allen.haili.utils.GlidUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShopCarShixiaoAdapter extends BaseQuickAdapter<ShopCarShixiaoBean.ObjBean.ShopCartItemDtoListBean, BaseViewHolder> {
    public ShopCarShixiaoAdapter() {
        super(R.layout.item_shop_car_no_buy);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCarShixiaoBean.ObjBean.ShopCartItemDtoListBean item) {
        GlidUtils.loadImage(mContext, item.getPic(), (ImageView) helper.getView(R.id.item_can_buy_img_img));
        helper.setText(R.id.item_can_buy_name_tv, item.getProdName());
        helper.setText(R.id.item_can_buy_sku_tv, item.getSkuName());
        // The invalid notice text, not a price value, is written into the view whose id names a
        // price.
        helper.setText(R.id.item_can_buy_price_tv, item.getInvalidNotifi());
    }
}
