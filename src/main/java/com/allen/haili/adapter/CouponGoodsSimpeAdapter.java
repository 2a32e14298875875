/*
 * Binds a product row of the single-column usable-goods list the same way as the grid cell, but
 * the layout has one red price view and one secondary price view that both user types reuse. For
 * non-VIP users the secondary view holds the VIP price and the gray VIP icon shows. For VIP users
 * it holds the "自购省" saving text and the VIP icon shows instead.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.CouponCanUseGoodsBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.NotNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CouponGoodsSimpeAdapter extends BaseQuickAdapter<CouponCanUseGoodsBean.ObjBean.RecordsBean, BaseViewHolder> {
    public CouponGoodsSimpeAdapter() {
        super(R.layout.item_search_simple);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponCanUseGoodsBean.ObjBean.RecordsBean item) {
        // Same stock badge rule as the grid: it is shown for a value that NotNull.isNotNull
        // rejects or for "0", and equals is reached only after that check passes.
        if (!NotNull.isNotNull(item.getTotalStocks()) || item.getTotalStocks().equals("0")) {
            helper.setGone(R.id.goods_shortage_img, true);
        } else {
            helper.setGone(R.id.goods_shortage_img, false);
        }
        GlidUtils.loadImage(mContext, item.getPic(), (ImageView) helper.getView(R.id.item_grass_img));

        helper.setText(R.id.item_grass_goods_name_tv, item.getProdName());
        if (!AppUtils.isVip(mContext)) {
            helper.setGone(R.id.item_grass_goods_vip_img, false);
            helper.setGone(R.id.item_search_gray_vip_img, true);
            helper.setText(R.id.item_grass_goods_red_price_tv, "￥" + item.getPrice());
            helper.setText(R.id.item_grass_goods_line_price_tv, "￥" + item.getVipPrice());
        } else {
            helper.setGone(R.id.item_grass_goods_vip_img, true);
            helper.setGone(R.id.item_search_gray_vip_img, false);
            helper.setText(R.id.item_grass_goods_red_price_tv, "￥" + item.getVipPrice());
            helper.setText(R.id.item_grass_goods_line_price_tv, "自购省 ￥" + item.getEconomyPrice());
        }
    }
}
