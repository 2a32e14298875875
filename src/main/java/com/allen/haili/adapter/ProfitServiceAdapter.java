/*
 * Binds message records into item_profit_service rows showing title, formatted time and content,
 * with an unread marker for status "0".
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.TransactionLogistiBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProfitServiceAdapter extends BaseQuickAdapter<TransactionLogistiBean.ObjBean.RecordsBean, BaseViewHolder> {

    public ProfitServiceAdapter() {
        super(R.layout.item_profit_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionLogistiBean.ObjBean.RecordsBean item) {
        helper.setText(R.id.item_titile_name_tv, item.getTitel());
        helper.setText(R.id.item_time_tv, item.getFormatTime());
        // Only status "0" shows the marker; setVisible(false) makes it INVISIBLE, so the other
        // rows keep its space.
        if (item.getStatus().equals("0")) {
            //未读
            helper.setVisible(R.id.item_have_read_view, true);

        } else {
            helper.setVisible(R.id.item_have_read_view,false);
        }

        helper.setText(R.id.item_profit_content_tv, item.getContent());

    }
}
