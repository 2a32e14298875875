/*
 * Draws a vertical progress timeline for a refund, one row per step, from a list whose steps are
 * flagged as arrived or not. Each row picks one of three status icons and colours its upper and
 * lower line segments and its name. To decide, it looks ahead to the next step in the list given
 * to setPos and back over earlier steps in the adapter's own data. setPos must be called before
 * rows bind, and both lists must hold the same steps in the same order.
 */
package com.allen.haili.adapter;

import android.view.View;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.bean.TuiHuoDesBean;
import com.allen.haili.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TuiHuoAdapter extends BaseQuickAdapter<TuiHuoDesBean.ObjBean.RefundProcessBean, BaseViewHolder> {
    /**
     * Row count from setPos. The row at index size minus one hides its lower segment and has no
     * next step to look at.
     */
    private int iPostionSize;
    /**
     * Set to -2 after the first non-arrived row is drawn, so only that row's upper segment gets
     * the highlight colour. It is worked out again from the earlier rows on every bind.
     */
    private int firstPendingState = -1;
    /**
     * Used only to read the next step's arrive flag.
     */
    private List<TuiHuoDesBean.ObjBean.RefundProcessBean> refundProcess;

    public TuiHuoAdapter() {
        super(R.layout.tuihuo_wl_rv_item);
    }

    public void setPos(int postionSize, List<TuiHuoDesBean.ObjBean.RefundProcessBean> refundProcess) {
        this.iPostionSize = postionSize;
        this.refundProcess = refundProcess;
    }

    @Override
    protected void convert(BaseViewHolder helper, TuiHuoDesBean.ObjBean.RefundProcessBean item) {
        View viewHexian = helper.getView(R.id.tuihuo_wl_rv_diam_view22);
        View viewHexian2 = helper.getView(R.id.tuihuo_wl_rv_diam_view);

        TextView textView1 = helper.getView(R.id.tuihuo_wl_rv_diam_tv1);
        TextView textView2 = helper.getView(R.id.tuihuo_wl_rv_diam_tv2);

        int layoutPosition = helper.getLayoutPosition();

        // Top row hides its upper segment and bottom row its lower one. Other rows show them
        // again, since a reused holder may have hidden them.
        if (layoutPosition == 0) {//第一个 竖线
            AppUtils.setMyViewIsInVisibity(viewHexian);
        } else {
            AppUtils.setMyViewIsVisibity(viewHexian);
        }

        if (layoutPosition == iPostionSize - 1) {//最后一个
            AppUtils.setMyViewIsInVisibity(viewHexian2);
        } else {
            AppUtils.setMyViewIsVisibity(viewHexian2);
        }

        helper.setText(R.id.tuihuo_wl_rv_diam_tv1, "" + item.getDisposeName());
        helper.setText(R.id.tuihuo_wl_rv_diam_tv2, "" + item.getDisposeTime());

        // Concatenating with "" turns the flag into text whatever its type, so a null flag becomes
        // "null" and takes the not-arrived branch.
        if ("1".equals(item.getArrive() + "")) {//是否已到达 1 已到达  0 未到达

            // Example with flags 1,1,0,0: row 0's next step has arrived, so it shows img3; row 1's
            // next step has not, so it shows img1.
            if (layoutPosition + 1 < iPostionSize) {//当前状态已到达下一状态未到达 0

                if ("0".equals(refundProcess.get(layoutPosition + 1).getArrive() + "")) {
                    helper.setGone(R.id.tuihuo_wl_rv_diam_img1, true);
                    helper.setGone(R.id.tuihuo_wl_rv_diam_img2, false);
                    helper.setGone(R.id.tuihuo_wl_rv_diam_img3, false);
                } else {//下一状态已到达1
                    helper.setGone(R.id.tuihuo_wl_rv_diam_img3, true);
                    helper.setGone(R.id.tuihuo_wl_rv_diam_img2, false);
                    helper.setGone(R.id.tuihuo_wl_rv_diam_img1, false);
                }
            } else {//当前已到达
                // The last step, when arrived, gets the same icon as a step followed by a pending
                // one.
                helper.setGone(R.id.tuihuo_wl_rv_diam_img1, true);
                helper.setGone(R.id.tuihuo_wl_rv_diam_img2, false);
                helper.setGone(R.id.tuihuo_wl_rv_diam_img3, false);
            }
            viewHexian2.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_FFFF2F00));
            viewHexian.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_FFFF2F00));
            helper.setTextColor(R.id.tuihuo_wl_rv_diam_tv1, mContext.getResources().getColor(R.color.color_333333));
        } else {//当前状态0
            helper.setTextColor(R.id.tuihuo_wl_rv_diam_tv1, mContext.getResources().getColor(R.color.text_color_FF888888));
            helper.setGone(R.id.tuihuo_wl_rv_diam_img1, false);
            helper.setGone(R.id.tuihuo_wl_rv_diam_img3, false);
            helper.setGone(R.id.tuihuo_wl_rv_diam_img2, true);
            // The field outlives this bind, so it is reset before the scan; otherwise a value left
            // from another row would decide the colour.
            firstPendingState = -1;
            for (int i = 0; i < layoutPosition && i < getData().size(); i++) {
                if ("0".equals(getData().get(i).getArrive() + "")) {
                    firstPendingState = -2;
                }
            }
            // Continuing 1,1,0,0: row 2 finds no earlier pending step and colours its upper
            // segment like arrived rows, while row 3 sees row 2 pending and turns its upper
            // segment grey.
            if (firstPendingState == -1) {
                viewHexian.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_FFFF2F00));
                firstPendingState = -2;
            } else {
                viewHexian.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_FFD8D8D8));
            }
            viewHexian2.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_FFD8D8D8));
        }
    }
}
