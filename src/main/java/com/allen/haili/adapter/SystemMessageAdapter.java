/*
 * Binds system message records into item_sys_msg rows: formatted time, title, content, and a
 * marker view shown only while the record's status is the text "0". TransactionLogisticAdapter
 * binds the same record type.
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.TransactionLogistiBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SystemMessageAdapter extends BaseQuickAdapter<TransactionLogistiBean.ObjBean.RecordsBean, BaseViewHolder> {

    public SystemMessageAdapter() {
        super(R.layout.item_sys_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionLogistiBean.ObjBean.RecordsBean item) {
        helper.setText(R.id.item_notice_time_tv, item.getFormatTime());
        helper.setText(R.id.item_sys_title_tv, item.getTitel());
        // Both branches set visibility, so a recycled row never keeps the previous record's
        // marker.
        if (item.getStatus().equals("0")) {
            helper.setVisible(R.id.item_have_read_view, true);
        } else {
            helper.setVisible(R.id.item_have_read_view, false);
        }
        helper.setText(R.id.item_notice_content_tv, item.getContent());
    }
}
