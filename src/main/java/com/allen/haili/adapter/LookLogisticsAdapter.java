/*
 * Renders logistics rows, toggling two separator views by row position and choosing between two
 * name text views by status.
 */
package com.allen.haili.adapter;

import android.view.View;

import com.allen.haili.R;
import com.allen.haili.bean.WuLiuOneBean;
import com.allen.haili.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LookLogisticsAdapter  extends BaseQuickAdapter<WuLiuOneBean.ObjBean, BaseViewHolder> {
    private int mSize=0;
    public LookLogisticsAdapter() {
        super(R.layout.look_logistics_wuliu_rv_item);
    }

    /**
     * Sets the row count used to detect the last row; until it is called with the data size, no
     * row is treated as last.
     */
    public void setOk(int max){
        mSize=max;
    }

    @Override
    protected void convert(BaseViewHolder helper, WuLiuOneBean.ObjBean item) {

        int pos=helper.getLayoutPosition();
        View xian22= helper.getView(R.id.xian22);
        View tuihuo_wl_rv_diam_view=helper.getView(R.id.tuihuo_wl_rv_diam_view);
        if(pos == 0)
        {

            AppUtils.setMyViewIsInVisibity(xian22);
        }
        else
        {
            AppUtils.setMyViewIsVisibity(xian22);
        }
        // With three rows, position 2 takes the first call here, and positions 0 and 1 take the
        // second.
        if(pos ==  mSize-1)
        {
            AppUtils.setMyViewIsGone(tuihuo_wl_rv_diam_view);
        }
        else
        {
            AppUtils.setMyViewIsVisibity(tuihuo_wl_rv_diam_view);
        }

        // Status "1" shows the name in tv11 and hides tv1; any other status, including null since
        // equals is called on the literal, uses tv1 instead.
        if("1".equals(item.getStatus()))
        {
            helper.setGone(R.id.tuihuo_wl_rv_diam_tv11,true);
            helper.setText(R.id.tuihuo_wl_rv_diam_tv11,""+item.getName());
            helper.setGone(R.id.tuihuo_wl_rv_diam_tv1,false);

        }else{
            helper.setGone(R.id.tuihuo_wl_rv_diam_tv11,false);
            helper.setText(R.id.tuihuo_wl_rv_diam_tv1,""+item.getName());
            helper.setGone(R.id.tuihuo_wl_rv_diam_tv1,true);
        }
    }
}
