/*
 * Binds a product cell of a coupon's usable-goods grid: a stock badge, the picture, the name and a
 * price block that depends on whether the current user is a VIP. Non-VIP users see the regular
 * price in red with the VIP price beside it. VIP users see the VIP price and the self-purchase
 * saving.
 */
package com.allen.haili.adapter;

import android.view.View;
import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.CouponCanUseGoodsBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.NotNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CouponGoodsGridAdapter extends BaseQuickAdapter<CouponCanUseGoodsBean.ObjBean.RecordsBean, BaseViewHolder> {
    public CouponGoodsGridAdapter() {
        super(R.layout.item_search_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponCanUseGoodsBean.ObjBean.RecordsBean item) {
        // The out-of-stock badge shows when the stock value fails NotNull.isNotNull or is exactly
        // "0"; the || short-circuits, so equals runs only on a value that passed the check.
        if (!NotNull.isNotNull(item.getTotalStocks()) || item.getTotalStocks().equals("0")) {
            helper.setGone(R.id.goods_shortage_img, true);
        } else {
            helper.setGone(R.id.goods_shortage_img, false);
        }
        GlidUtils.loadImage(mContext, item.getPic(), ((ImageView) helper.getView(R.id.search_result_img)));
        helper.setText(R.id.search_result_goods_name_tv, item.getProdName());
        if (!AppUtils.isVip(mContext)) {
            helper.getView(R.id.no_vip_price_ll).setVisibility(View.VISIBLE);
            helper.getView(R.id.vip_price_ll).setVisibility(View.GONE);
            helper.setText(R.id.no_vip_price_red_tv, "￥" + item.getPrice());
            helper.setText(R.id.no_vip_price_gray_tv, "￥" + item.getVipPrice());
        } else {
            helper.getView(R.id.no_vip_price_ll).setVisibility(View.GONE);
            helper.getView(R.id.vip_price_ll).setVisibility(View.VISIBLE);
            helper.setText(R.id.vip_price_red_tv, "￥" + item.getVipPrice());
            helper.setText(R.id.vip_price_zigou_tv, "自购省 ￥" + item.getEconomyPrice());
        }
    }
}
