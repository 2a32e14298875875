/*
 * Lists the coupons offered for an order in the coupon-selection dialog, styling each one by
 * whether it can be used. Usable coupons get strong text colours, the unused-coupon background and
 * a check icon that mirrors their chosen flag. Unusable ones are greyed out, get the used-coupon
 * background and show a fixed unchecked icon.
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CouponPlaceOrderSelectDialogAdapter extends BaseQuickAdapter<CreateOrderInfoBean.ObjBean.ShopCartOrdersBean.CouponsBean, BaseViewHolder> {


    public CouponPlaceOrderSelectDialogAdapter() {
        super(R.layout.item_palce_order_select_coupon_dialog);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateOrderInfoBean.ObjBean.ShopCartOrdersBean.CouponsBean item) {
        // These five texts are set for every row whatever its state, so only the colours,
        // background and icon depend on isCanUse.
        helper.setText(R.id.item_coupon_money_tv, item.getDiscountsDesc());
        helper.setText(R.id.item_coupon_full_reduction_tv, item.getSubTitle());
        helper.setText(R.id.item_coupon_name_tv, item.getCouponName());
        helper.setText(R.id.item_coupon_range_tv, item.getUseDesc());
        helper.setText(R.id.item_coupon_use_time_tv, item.getValidTimeDesc());
        // Both branches set every colour, the background and the icon, so a recycled row never
        // keeps the other state's styling.
        if (item.isCanUse()){
            helper.setTextColor(R.id.item_coupon_money_tv,mContext.getResources().getColor(R.color.color_FF0E3A));
            helper.setTextColor(R.id.item_coupon_full_reduction_tv,mContext.getResources().getColor(R.color.color_FF0E3A));
            helper.setTextColor(R.id.item_coupon_name_tv,mContext.getResources().getColor(R.color.color_333333));
            helper.setTextColor(R.id.item_coupon_range_tv,mContext.getResources().getColor(R.color.color_666666));
            helper.setTextColor(R.id.item_coupon_use_time_tv,mContext.getResources().getColor(R.color.color_666666));
            helper.setBackgroundRes(R.id.item_root_ll,R.mipmap.coupon_no_use_bg);
            // The check icon follows the choice only for usable coupons; unusable rows always show
            // it unselected.
            if (item.isChoose()){
                helper.setImageResource(R.id.item_dialog_place_order_coupon_check_img,R.mipmap.shop_car_select);
            }else {
                helper.setImageResource(R.id.item_dialog_place_order_coupon_check_img,R.mipmap.shop_car_no_select);
            }
        }else {
            helper.setTextColor(R.id.item_coupon_money_tv,mContext.getResources().getColor(R.color.color_A5A5A5));
            helper.setTextColor(R.id.item_coupon_full_reduction_tv,mContext.getResources().getColor(R.color.color_A5A5A5));
            helper.setTextColor(R.id.item_coupon_name_tv,mContext.getResources().getColor(R.color.color_999999));
            helper.setTextColor(R.id.item_coupon_range_tv,mContext.getResources().getColor(R.color.color_A1A1A1));
            helper.setTextColor(R.id.item_coupon_use_time_tv,mContext.getResources().getColor(R.color.color_A1A1A1));
            helper.setBackgroundRes(R.id.item_root_ll,R.mipmap.have_use_bg);
            helper.setImageResource(R.id.item_dialog_place_order_coupon_check_img,R.mipmap.shop_car_no_select);
        }
        // The check icon is registered for child clicks on every row, unusable ones included, so
        // the click handler also receives taps on coupons whose icon stays unselected here.
        helper.addOnClickListener(R.id.item_dialog_place_order_coupon_check_img);
    }
}
