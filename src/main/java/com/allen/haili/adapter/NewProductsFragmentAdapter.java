/*
 * Binds one new product per row with its picture, brief text and one of two price blocks, chosen
 * by whether AppUtils reports the user as a VIP at bind time.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.NewProductsBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlidUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewProductsFragmentAdapter extends BaseQuickAdapter<NewProductsBean.ObjBean.RecordsBean, BaseViewHolder> {
    public NewProductsFragmentAdapter() {
        super(R.layout.item_new_products);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewProductsBean.ObjBean.RecordsBean item) {
        if (AppUtils.isVip(mContext)) {
            // setVisible hides a block as INVISIBLE rather than GONE, so the hidden block keeps
            // its space in the layout.
            helper.setVisible(R.id.no_vip_price_ll, false);
            helper.setVisible(R.id.vip_price_ll, true);
            //vip的价格
            helper.setText(R.id.vip_price_red_tv, "￥" + item.getVipPrice());
            // VIP users see the VIP price and the amount saved on their own purchases.
            helper.setText(R.id.vip_price_zigou_tv, "自购省 ￥" + item.getEconomyPrice());
        } else {
            helper.setVisible(R.id.no_vip_price_ll, true);
            helper.setVisible(R.id.vip_price_ll, false);
            helper.setText(R.id.no_vip_price_red_tv, "￥" + item.getPrice());
            //灰色价格
            helper.setText(R.id.no_vip_price_gray_tv, "开通VIP：￥" + item.getVipPrice());
        }
        helper.setText(R.id.item_new_products_light_tv, item.getBrief());
        GlidUtils.loadImage(mContext, item.getPic(), (ImageView) helper.getView(R.id.search_result_img));


    }
}
