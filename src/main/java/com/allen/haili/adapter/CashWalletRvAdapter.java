/*
 * Renders each cash-withdrawal record row of the wallet list: the creation time and amount go
 * straight into two text views, and the record's status picks the label and colour of the third.
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.CashWalletBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CashWalletRvAdapter extends BaseQuickAdapter<CashWalletBean.ObjBean.CashListBean, BaseViewHolder> {
    public CashWalletRvAdapter() {
        super(R.layout.cash_wallet_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashWalletBean.ObjBean.CashListBean item) {
        helper.setText(R.id.cash_wallet_rv_item_tv1, item.getCreateTime() + "");
        helper.setText(R.id.cash_wallet_rv_item_tv2, "¥ " + item.getMoney() + "");

        // The status is turned into a string before matching, so a numeric 2 and a string "2" both
        // hit case "2"; a null status becomes "null" and, like any value other than 1, 2 or 3,
        // falls through without setting text or colour on the status view.
        switch (item.getStatus() + "") {
            case "1":
                //提现中 未成功
                helper.setText(R.id.cash_wallet_rv_item_tv3, "提现中");
                helper.setTextColor(R.id.cash_wallet_rv_item_tv3, mContext.getResources().getColor(R.color.text_color_FF2F00));
                break;
            case "2":
                // 提现成功
                helper.setText(R.id.cash_wallet_rv_item_tv3, "提现成功");
                helper.setTextColor(R.id.cash_wallet_rv_item_tv3, mContext.getResources().getColor(R.color.color_333333));
                break;
            case "3":
                // 提现失败
                helper.setText(R.id.cash_wallet_rv_item_tv3, "提现失败");
                helper.setTextColor(R.id.cash_wallet_rv_item_tv3, mContext.getResources().getColor(R.color.color_333333));
                break;
        }

    }
}
