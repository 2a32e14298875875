/*
 * Binds order-income records into rows of order_income_rv_item1. Each bind loads the avatar
 * through a round loader with a fallback picture, and shows the mobile number as returned by
 * PatternUtil.patternHidePhone. It also shows a member label, the pay time, the expected
 * settlement time and the commission. BaseQuickAdapter calls convert on every bind, so each view
 * is written again and a recycled row keeps nothing from its previous record.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.OrderIncomeBean;
import com.allen.haili.utils.GlideUtils;
import com.allen.haili.utils.PatternUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderIncomeRvAdapter1 extends BaseQuickAdapter<OrderIncomeBean.ObjBean.RecordsBean, BaseViewHolder> {
    public OrderIncomeRvAdapter1() {
        super(R.layout.order_income_rv_item1);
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
            // Only memberType 1 gets this label; 0 and every other value fall to the direct label
            // below.
            helper.setText(R.id.order_income_rv_item1_tv2, "子成员");
        } else {
            helper.setText(R.id.order_income_rv_item1_tv2, "直属");
        }

        //支付时间
        helper.setText(R.id.order_income_rv_item1_tv3, item.getPayTime() + "");

        //预计结算时间
        helper.setText(R.id.order_income_rv_item1_tv4, item.getSettlementTime() + "");

        //佣金详情
        helper.setText(R.id.order_income_rv_item1_tv5, "+¥" + item.getMoney());
    }
}
