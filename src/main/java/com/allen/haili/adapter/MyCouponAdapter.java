/*
 * Binds one coupon per row: the amount, condition, name, scope and validity texts are always set,
 * then the status string picks the background, a stamp image and whether the use button shows.
 * Used and expired coupons get the same grey background and greyed text and differ only in the
 * stamp image.
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.CouponTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyCouponAdapter extends BaseQuickAdapter<CouponTypeBean.ObjBean.RecordsBean, BaseViewHolder> {
    public MyCouponAdapter() {
        super(R.layout.item_my_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponTypeBean.ObjBean.RecordsBean item) {
        helper.setText(R.id.item_coupon_money_tv,item.getDiscountsDesc());
        helper.setText(R.id.item_coupon_full_reduction_tv,item.getSubTitle());

        helper.setText(R.id.item_coupon_name_tv,item.getCouponName());
        helper.setText(R.id.item_coupon_range_tv,item.getUseDesc());
        helper.setText(R.id.item_coupon_use_time_tv,item.getValidTimeDesc());

        //0  已过期  1 未使用  2 已使用

        switch (item.getStatus()){
            case "1":
                //未使用
                helper.setBackgroundRes(R.id.item_root_ll,R.mipmap.coupon_no_use_bg);
                helper.setGone(R.id.item_coupon_state_img,false);
                // Only unused coupons show the use button, so the child click registered at the
                // end can only fire for them.
                helper.setGone(R.id.coupon_go_use_tv,true);
                break;

            case "2":
                //已使用
                helper.setBackgroundRes(R.id.item_root_ll,R.mipmap.have_use_bg);
                helper.setGone(R.id.item_coupon_state_img,true);

                helper.setGone(R.id.coupon_go_use_tv,false);
                helper.setImageResource(R.id.item_coupon_state_img,R.mipmap.yishiyong);

                // Each of the five texts is greyed with the same colour resource, looked up from
                // the context's resources on every bind.
                helper.setTextColor(R.id.item_coupon_money_tv,mContext.getResources().getColor(R.color.color_C0C0C0));
                helper.setTextColor(R.id.item_coupon_full_reduction_tv,mContext.getResources().getColor(R.color.color_C0C0C0));
                helper.setTextColor(R.id.item_coupon_name_tv,mContext.getResources().getColor(R.color.color_C0C0C0));
                helper.setTextColor(R.id.item_coupon_range_tv,mContext.getResources().getColor(R.color.color_C0C0C0));
                helper.setTextColor(R.id.item_coupon_use_time_tv,mContext.getResources().getColor(R.color.color_C0C0C0));



                break;

            case "0":
                //已过期
                helper.setBackgroundRes(R.id.item_root_ll,R.mipmap.have_use_bg);
                helper.setGone(R.id.item_coupon_state_img,true);
                helper.setGone(R.id.coupon_go_use_tv,false);
                helper.setImageResource(R.id.item_coupon_state_img,R.mipmap.yiguoqi);

                helper.setTextColor(R.id.item_coupon_money_tv,mContext.getResources().getColor(R.color.color_C0C0C0));
                helper.setTextColor(R.id.item_coupon_full_reduction_tv,mContext.getResources().getColor(R.color.color_C0C0C0));
                helper.setTextColor(R.id.item_coupon_name_tv,mContext.getResources().getColor(R.color.color_C0C0C0));
                helper.setTextColor(R.id.item_coupon_range_tv,mContext.getResources().getColor(R.color.color_C0C0C0));
                helper.setTextColor(R.id.item_coupon_use_time_tv,mContext.getResources().getColor(R.color.color_C0C0C0));

                break;

        }

        // Registered on every bind; the host tells coupons apart by the position passed with the
        // child click.
        helper.addOnClickListener(R.id.coupon_go_use_tv);
    }
}
