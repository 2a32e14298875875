/*
 * Binds transaction and logistics notice records into item_transaction_logistic rows: title,
 * formatted time, description, a picture loaded with rounded corners, and a marker view shown only
 * while status is the text "0". It shares its record type with SystemMessageAdapter and differs
 * mainly by the picture.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.TransactionLogistiBean;
import com.allen.haili.utils.GlidUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TransactionLogisticAdapter extends BaseQuickAdapter<TransactionLogistiBean.ObjBean.RecordsBean, BaseViewHolder> {
    public TransactionLogisticAdapter() {
        super(R.layout.item_transaction_logistic);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionLogistiBean.ObjBean.RecordsBean item) {
        helper.setText(R.id.item_titile_name_tv, item.getTitel());
        helper.setText(R.id.item_time_tv, item.getFormatTime());
        // Visibility is set in both branches, so a reused holder carries no stale marker.
        if (item.getStatus().equals("0")) {
            helper.setVisible(R.id.item_have_read_view, true);
        } else {
            helper.setVisible(R.id.item_have_read_view, false);
        }
        //设置圆角
        GlidUtils.loadRoundImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.item_transaction_image),5);
        helper.setText(R.id.item_miaoshu_tv, item.getContent());
    }
}
