/*
 * Binds order-income records into order_income_rv_item2 rows with the same avatar,
 * patternHidePhone number, member label and pay time as OrderIncomeRvAdapter1, but with no
 * settlement time and with a cancelled state. The commission is "+¥" followed by the raw amount,
 * so a money value of 8.5 shows as "+¥8.5". Its colour and a cancel badge then depend on isCancel.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.OrderIncomeBean;
import com.allen.haili.utils.GlideUtils;
import com.allen.haili.utils.PatternUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderIncomeRvAdapter2 extends BaseQuickAdapter<OrderIncomeBean.ObjBean.RecordsBean, BaseViewHolder> {
    public OrderIncomeRvAdapter2() {
        super(R.layout.order_income_rv_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderIncomeBean.ObjBean.RecordsBean item) {
        //头像
        ImageView imageView = helper.getView(R.id.order_income_rv_item1_img);
        GlideUtils.loadCricleByUrl(mContext, imageView, item.getPic(), R.mipmap.hiali_error_pic1);

        //名称
        helper.setText(R.id.order_income_rv_item1_tv1, PatternUtil.patternHidePhone(item.getUserMobile()));

        //身份：memberType =0 直属团队   ==1 子成员
        if (item.getMemberType() == 1) {
            helper.setText(R.id.order_income_rv_item1_tv2, "子成员");
        } else {
            helper.setText(R.id.order_income_rv_item1_tv2, "直属");
        }

        //支付时间
        helper.setText(R.id.order_income_rv_item1_tv3, item.getPayTime() + "");

        //佣金详情
        helper.setText(R.id.order_income_rv_item1_tv5, "+¥" + item.getMoney());

        // Only isCancel 1 counts as cancelled and every other value takes the settled branch; both
        // branches set colour and badge, so a recycled row never keeps the previous item's state.
        if (item.getIsCancel() == 1) {
            //已失效
            helper.setTextColor(R.id.order_income_rv_item1_tv5, mContext.getResources().getColor(R.color.text_color_30333333));
            // BaseQuickAdapter's setGone makes the view VISIBLE for true and GONE for false, so
            // the badge appears only on cancelled rows.
            helper.setGone(R.id.order_income_rv_item1_cancel_img, true);
        } else {
            //已结算
            helper.setTextColor(R.id.order_income_rv_item1_tv5, mContext.getResources().getColor(R.color.color_ff333333));
            helper.setGone(R.id.order_income_rv_item1_cancel_img, false);
        }
    }
}
