/*
 * Binds one notice per row by copying its title, formatted time and content into three text views,
 * with no state or click handling.
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.TransactionLogistiBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NoticeServiceAdapter extends BaseQuickAdapter<TransactionLogistiBean.ObjBean.RecordsBean, BaseViewHolder> {
    public NoticeServiceAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionLogistiBean.ObjBean.RecordsBean item) {
        helper.setText(R.id.item_notice_title_tv, item.getTitel());
        helper.setText(R.id.item_notice_time_tv, item.getFormatTime());
        helper.setText(R.id.item_notice_content_tv, item.getContent());

    }
}
