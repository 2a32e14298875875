/*
 * Binds product result rows. A row shows an out-of-stock mark when stock is zero or less, then
 * loads the product image and name. It picks the member or non-member price block from the
 * user_level value read through SpUtils.getValue.
 */
package com.allen.haili.adapter;

import android.view.View;
import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.BeautySecondBean;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BeautySecondAdapter extends BaseQuickAdapter<BeautySecondBean.ObjBean.RecordsBean, BaseViewHolder> {
    public BeautySecondAdapter() {
        super(R.layout.item_search_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeautySecondBean.ObjBean.RecordsBean item) {
        // Stock of zero or below marks the item as out of stock; the mark is cleared on
        // rebinding.
        if (item.getTotalStocks() <= 0){
            helper.setGone(R.id.goods_shortage_img,true);
        } else {
            helper.setGone(R.id.goods_shortage_img,false);
        }
        GlidUtils.loadImage(mContext, item.getPic(),
                (ImageView) helper.getView(R.id.search_result_img));
        helper.setText(R.id.search_result_goods_name_tv, item.getProdName());
        // A level of "0" gives the non-member view, with the price in red and the VIP price in
        // gray; any other level shows the VIP price and the self-purchase saving. Each branch sets
        // the visibility of both blocks, so recycled rows stay consistent.
        if (SpUtils.getValue("user_level").equals("0")) {//不是vip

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
