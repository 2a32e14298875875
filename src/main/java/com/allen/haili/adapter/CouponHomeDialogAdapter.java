/*
 * Fills each coupon row of the home-page coupon dialog with four text fields: discount, subtitle,
 * name and validity. It sets no colours, visibility or click targets, so rows differ only in their
 * text.
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.CouponHomeDialgoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CouponHomeDialogAdapter extends BaseQuickAdapter<CouponHomeDialgoBean.ObjBean, BaseViewHolder> {
    public CouponHomeDialogAdapter() {
        super(R.layout.item_coupon_dialog);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponHomeDialgoBean.ObjBean item) {
        helper.setText(R.id.item_coupon_money_tv, item.getDiscountsDesc());
        helper.setText(R.id.item_coupon_full_reduction_tv, item.getSubTitle());
        helper.setText(R.id.item_coupon_name_tv, item.getCouponName());
        helper.setText(R.id.item_coupon_use_time_tv, item.getValidTimeDesc());
    }
}
