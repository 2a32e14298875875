/*
 * Builds the coupon list of a goods-detail dialog as one flat list that mixes header rows and
 * coupon rows, with each bean's item type choosing the layout and the binding. Types 0 and 2 are
 * section headers that share one text layout and differ only in the title they set. Types 1 and 3
 * share the coupon layout: type 1 reads the not-yet-received coupon and type 3 the received one.
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.CouponGoodsDetailDialogBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponGoodsDetailAdapter extends BaseMultiItemQuickAdapter<CouponGoodsDetailDialogBean, BaseViewHolder> {
    public CouponGoodsDetailAdapter(List<CouponGoodsDetailDialogBean> data) {
        super(data);
        addItemType(0, R.layout.item_cuopon_goods_text_dialog);
        addItemType(1, R.layout.item_coupon_goods_detail_coupon);
        addItemType(2, R.layout.item_cuopon_goods_text_dialog);
        addItemType(3, R.layout.item_coupon_goods_detail_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsDetailDialogBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.coupon_text, "可领优惠券");
                break;
            case 1:
                helper.setText(R.id.item_coupon_money_tv, item.getNotReceiveCouponBean().getDiscountsDesc());
                helper.setText(R.id.item_coupon_full_reduction_tv, item.getNotReceiveCouponBean().getSubTitle());
                helper.setText(R.id.item_coupon_name_tv, item.getNotReceiveCouponBean().getCouponName());
                helper.setText(R.id.item_coupon_range_tv, item.getNotReceiveCouponBean().getUseDesc());
                helper.setText(R.id.item_coupon_use_time_tv, item.getNotReceiveCouponBean().getValidTimeDesc());
                // In this library setGone(id, true) makes the view visible and false makes it
                // GONE, so unreceived coupons show the go-use button and hide the state badge, and
                // type 3 does the reverse.
                helper.setGone(R.id.coupon_go_use_tv, true);
                helper.setGone(R.id.item_coupon_state_img, false);
                // Only type 1 rows register the go-use button for child clicks, so a received
                // coupon raises no click from it.
                helper.addOnClickListener(R.id.coupon_go_use_tv);
                break;
            case 2:
                helper.setText(R.id.coupon_text, "已领优惠券");
                break;
            case 3:
                helper.setText(R.id.item_coupon_money_tv, item.getReceiveCouponBean().getDiscountsDesc());
                helper.setText(R.id.item_coupon_full_reduction_tv, item.getReceiveCouponBean().getSubTitle());
                helper.setText(R.id.item_coupon_name_tv, item.getReceiveCouponBean().getCouponName());
                helper.setText(R.id.item_coupon_range_tv, item.getReceiveCouponBean().getUseDesc());
                helper.setText(R.id.item_coupon_use_time_tv, item.getReceiveCouponBean().getValidTimeDesc());
                helper.setGone(R.id.coupon_go_use_tv, false);
                helper.setGone(R.id.item_coupon_state_img, true);
                break;
        }
    }
}
