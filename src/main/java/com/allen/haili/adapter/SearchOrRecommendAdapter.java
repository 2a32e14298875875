/*
 * Binds search results into item_search_result rows: an out-of-stock icon, picture, name, a price
 * group chosen by AppUtils.isVip, and a coupon tag. Stock is a string and only exactly "0" shows
 * the icon, so "00" or "-1" leave it hidden. The unused price group is set GONE directly on the
 * view, so unlike setVisible it takes no space. Each branch writes only its own coupon tag.
 */
package com.allen.haili.adapter;

import android.view.View;

import com.allen.haili.R;
import com.allen.haili.bean.SearchResultBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlidUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchOrRecommendAdapter extends BaseQuickAdapter<SearchResultBean.ObjBean.RecordsBean, BaseViewHolder> {

    public SearchOrRecommendAdapter() {
        super(R.layout.item_search_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean.ObjBean.RecordsBean item) {

        // A null stock value throws here; the icon is shown or hidden again on every bind.
        helper.setGone(R.id.goods_shortage_img, item.getTotalStocks().equals("0"));
        GlidUtils.loadImage(mContext, item.getPic(), helper.getView(R.id.search_result_img));
        helper.setText(R.id.search_result_goods_name_tv, item.getProdName());
        if (!AppUtils.isVip(mContext)) {
            helper.getView(R.id.no_vip_price_ll).setVisibility(View.VISIBLE);
            helper.getView(R.id.vip_price_ll).setVisibility(View.GONE);
            helper.setText(R.id.no_vip_price_red_tv, "￥" + item.getPrice());

            helper.setText(R.id.no_vip_price_gray_tv, "￥" + item.getVipPrice());
            // Any non-empty receiveCoupon list shows the tag and an empty list hides it; the tag
            // is set on every bind, so recycled rows are reset.
            if (item.getProdListCouponDto().getReceiveCoupon().size() > 0) {
                //优惠券
                helper.setGone(R.id.no_vip_coupon_receive_tv, true);
            } else {
                //无优惠券
                helper.setGone(R.id.no_vip_coupon_receive_tv, false);
            }
        } else {
            helper.getView(R.id.no_vip_price_ll).setVisibility(View.GONE);
            helper.getView(R.id.vip_price_ll).setVisibility(View.VISIBLE);

            // VIP rows show only the VIP price and the saving line, with no market price.
            helper.setText(R.id.vip_price_red_tv, "￥" + item.getVipPrice());

            helper.setText(R.id.vip_price_zigou_tv, "自购省 ￥" + item.getEconomyPrice());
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
