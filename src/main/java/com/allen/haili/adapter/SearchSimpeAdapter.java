/*
 * Binds search results into compact item_search_simple rows, where the same red-price and
 * line-price views carry different values depending on AppUtils.isVip. Non-VIP rows show getPrice
 * in red and the VIP price on the line view, with the grey VIP image. VIP rows show the VIP price
 * in red and the saving text, with the other VIP image. The out-of-stock icon appears only when
 * the stock string is exactly "0".
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.SearchResultBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlidUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchSimpeAdapter extends BaseQuickAdapter<SearchResultBean.ObjBean.RecordsBean, BaseViewHolder> {

    public SearchSimpeAdapter() {
        super(R.layout.item_search_simple);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean.ObjBean.RecordsBean item) {

        helper.setGone(R.id.goods_shortage_img, item.getTotalStocks().equals("0"));
        GlidUtils.loadImage(mContext, item.getPic(), helper.getView(R.id.item_grass_img));
        helper.setText(R.id.item_grass_goods_name_tv, item.getProdName());
        if (!AppUtils.isVip(mContext)) {
            //非vip
            helper.setGone(R.id.item_grass_goods_vip_img, false);
            helper.setGone(R.id.item_search_gray_vip_img, true);
            helper.setText(R.id.item_grass_goods_red_price_tv, "￥" + item.getPrice());
            helper.setText(R.id.item_grass_goods_line_price_tv, "￥" + item.getVipPrice());
            // A non-empty receiveCoupon list shows the branch's coupon tag; every bind sets it, so
            // recycled rows are reset.
            if (item.getProdListCouponDto().getReceiveCoupon().size() > 0) {
                //优惠券
                helper.setGone(R.id.no_vip_coupon_receive_tv, true);
            } else {
                //无优惠券
                helper.setGone(R.id.no_vip_coupon_receive_tv, false);
            }
        } else {
            //vip
            helper.setGone(R.id.item_grass_goods_vip_img, true);
            // Both branches set the two VIP images opposite to each other, so exactly one of them
            // is visible.
            helper.setGone(R.id.item_search_gray_vip_img, false);
            helper.setText(R.id.item_grass_goods_red_price_tv, "￥" + item.getVipPrice());
            helper.setText(R.id.item_grass_goods_line_price_tv, "自购省 ￥" + item.getEconomyPrice());
            if (item.getProdListCouponDto().getReceiveCoupon().size() > 0) {
                //优惠券
                helper.setGone(R.id.vip_coupon_receive_tv, true);
            } else {
                //无优惠券
                helper.setGone(R.id.vip_coupon_receive_tv, false);
            }
        }
    }

}
