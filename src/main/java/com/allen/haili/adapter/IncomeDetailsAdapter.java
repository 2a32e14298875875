/*
 * Binds income records: a reward type label from recordType, the user's picture as a circle or a
 * fallback image, the masked phone number, the amount and the settlement time.
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.OrderIncomeBean;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.PatternUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IncomeDetailsAdapter extends BaseQuickAdapter<OrderIncomeBean.ObjBean.RecordsBean, BaseViewHolder> {

    public IncomeDetailsAdapter() {
        super(R.layout.item_income_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderIncomeBean.ObjBean.RecordsBean item) {
        if(item.getRecordType()==1) {//recordType：1邀新 其他为分享
            helper.setText(R.id.item_income_details_type_tv,"邀新奖励");
        }else {
            helper.setText(R.id.item_income_details_type_tv,"分享佣金");
        }
        // Rows without a picture get the fallback resource explicitly, which also replaces any
        // picture left from a recycled row.
        if (NotNull.isNotNull(item.getPic())) {
            GlidUtils.loadCircleImage(mContext, item.getPic(), helper.getView(R.id.item_income_details_img));
        } else {
            helper.setImageResource(R.id.item_income_details_img, R.mipmap.hiali_error_pic1);
        }
        //隐藏部分号码的手机号
        helper.setText(R.id.item_income_details_phone_tv, PatternUtil.patternHidePhone(item.getUserMobile()));
        //单笔订单收入
        helper.setText(R.id.item_income_details_income_tv,"+¥"+item.getMoney());
        //订单应结算时间
        helper.setText(R.id.item_income_details_time_tv,item.getSettlementTime());
    }
}
