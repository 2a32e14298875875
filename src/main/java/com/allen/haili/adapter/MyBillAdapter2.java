/*
 * Binds orders into list rows with a checkbox for picking several orders, a status label and
 * action buttons chosen from the order's own status, the total, and one inflated child view per
 * goods item. A row's tick comes from mTapChecked when the user has tapped that order, else from
 * whether selectAllMark is exactly "全选". setSelectAllOK sets the mark, drops all taps and rebinds
 * every row. Checkbox taps record the new state and go to the IconMyViewClickListener, goods taps
 * to the IIMyViewClickListener, and the two bottom buttons to the adapter's child-click listener.
 */
package com.allen.haili.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.bean.MyBillBean;
import com.allen.haili.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyBillAdapter2 extends BaseQuickAdapter<MyBillBean.ObjBean.RecordsBean, BaseViewHolder> {
    /**
     * Receives checkbox taps; while it is null, taps only update mTapChecked.
     */
    private MyBillAdapter2.IconMyViewClickListener mItemClickListener;

    //商品子项点击事件
    private MyBillAdapter2.IIMyViewClickListener mtIItemClickListener;

    /**
     * isCheck is the checkbox state after the tap, since a CheckBox toggles before its click
     * listener runs.
     */
    public interface IconMyViewClickListener {
        void onItemClick(View v, MyBillBean.ObjBean.RecordsBean beanss, int pos, boolean isCheck);
    }

    /**
     * Set by setSelectOK, but convert never reads it. The checkbox depends on selectAllMark and on
     * the taps made since setSelectAllOK was last called.
     */
    public int mPosition = -1;

    public void setSelectOK(int position) {
        this.mPosition = position;
        // Rebinds every row, although nothing convert reads has changed, so existing ticks stay as
        // they were.
        notifyDataSetChanged();
    }

    /**
     * Any value other than exactly "全选" unchecks every row not tapped since on the next bind.
     */
    public String selectAllMark = "";

    // Checkbox state set by taps, kept until setSelectAllOK is called again.
    private final Map<MyBillBean.ObjBean.RecordsBean, Boolean> mTapChecked = new HashMap<>();

    public void setSelectAllOK(String mark) {
        this.selectAllMark = mark;
        // Clearing first makes the new mark apply to every row, including ones the user had ticked
        // or unticked by hand.
        mTapChecked.clear();
        notifyDataSetChanged();
    }

    /**
     * Whether the row's checkbox shows ticked, bound or not: its last tap, else the select-all mark.
     */
    public boolean isChecked(MyBillBean.ObjBean.RecordsBean item) {
        Boolean tapChecked = mTapChecked.get(item);
        return tapChecked != null ? tapChecked : "全选".equals(selectAllMark);
    }

    public MyBillAdapter2() {
        super(R.layout.my_bill_rv_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBillBean.ObjBean.RecordsBean item) {
        // Captured at bind time and passed to the checkbox callback; it is not updated if rows
        // move without a rebind.
        int position = helper.getLayoutPosition();
        LinearLayout shopLayout = helper.getView(R.id.my_bill_rv_item_shop_layout227);
        CheckBox mChBox = helper.getView(R.id.my_bill_rv_item_status_checkbox);
        String mStatus = item.getStatus();
        // A status outside "1" to "5" matches no case and leaves labels and buttons as the
        // recycled row last had them.
        switch (mStatus) {
            case "1":
                helper.setText(R.id.my_bill_rv_item_status_tv, "待付款");
                helper.setGone(R.id.my_bill_rv_item_bot_layout66, true);
                helper.setText(R.id.my_bill_rv_item_bot_layout1_tv, "取消订单");
                helper.setGone(R.id.my_bill_rv_item_bot_layout2, true);
                helper.setText(R.id.my_bill_rv_item_bot_layout2_tv, "付款");
                break;
            case "2":
                helper.setText(R.id.my_bill_rv_item_status_tv, "买家已付款");
                helper.setGone(R.id.my_bill_rv_item_bot_layout66, false);
                break;
            case "3":
                helper.setText(R.id.my_bill_rv_item_status_tv, "卖家已发货");
                helper.setGone(R.id.my_bill_rv_item_bot_layout66, true);
                helper.setText(R.id.my_bill_rv_item_bot_layout1_tv, "查看物流");
                helper.setGone(R.id.my_bill_rv_item_bot_layout2, true);
                helper.setText(R.id.my_bill_rv_item_bot_layout2_tv, "确认收货");
                break;
            case "4":
                helper.setText(R.id.my_bill_rv_item_status_tv, "交易完成");
                helper.setGone(R.id.my_bill_rv_item_bot_layout66, true);
                helper.setText(R.id.my_bill_rv_item_bot_layout1_tv, "申请售后");
                helper.setGone(R.id.my_bill_rv_item_bot_layout2, false);
                break;
            case "5":
                helper.setText(R.id.my_bill_rv_item_status_tv, "交易关闭");
                helper.setGone(R.id.my_bill_rv_item_bot_layout66, true);
                helper.setText(R.id.my_bill_rv_item_bot_layout1_tv, "删除订单");
                helper.setGone(R.id.my_bill_rv_item_bot_layout2, false);
                break;
        }

        // The total always comes from the order, whatever its status.
        helper.setText(R.id.my_bill_rv_item_total_money_tv, "" + item.getActualTotal());
        List<MyBillBean.ObjBean.RecordsBean.OrderItemsBean> list = item.getOrderItems();
        // Clears goods left from the previous order bound to this recycled row.
        if (shopLayout != null) {
            shopLayout.removeAllViews();
        }
        // A null list shows a count of 0; null entries are counted, though no view is added for
        // them.
        helper.setText(R.id.my_bill_rv_item_shop_num_tv, "共" + (list != null ? list.size() : 0) + "件商品");
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                MyBillBean.ObjBean.RecordsBean.OrderItemsBean beanss = list.get(i);
                if (beanss != null) {
                    String orderType = "" + item.getOrderType();
                    // Appends without an index, so skipped null entries leave no gap; i still
                    // passes the item's index within this order to the click callback.
                    shopLayout.addView(setChildView(beanss, orderType, i));
                }
            }
        }
        helper.addOnClickListener(R.id.my_bill_rv_item_bot_layout1, R.id.my_bill_rv_item_bot_layout2);
        // Set on each bind, replacing the listener from the order this row showed before, so a tap
        // always refers to the current item.
        mChBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The CheckBox has already toggled when this runs, so this stores the state now
                // shown and keeps it across rebinds and scrolling until setSelectAllOK.
                mTapChecked.put(item, mChBox.isChecked());
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, item, position, mChBox.isChecked());
                }
            }
        });

        // Applied on every bind. A state set by a tap since the last setSelectAllOK is kept.
        mChBox.setChecked(isChecked(item));
    }

    /**
     * 初始化子View
     */
    private View setChildView(MyBillBean.ObjBean.RecordsBean.OrderItemsBean orderItemsBean, String orderType, final int position) {
        // Inflated without a parent; convert adds it to the goods container.
        View childView = LayoutInflater.from(mContext).inflate(R.layout.my_bill_item_child, null);
        ImageView mImg = childView.findViewById(R.id.my_bill_rv_item_img);
        TextView titleTv = childView.findViewById(R.id.my_bill_rv_item_title_tv);
        TextView modelTv = childView.findViewById(R.id.my_bill_rv_item_model_tv);
        TextView priceTv = childView.findViewById(R.id.my_bill_rv_item_price_tv);
        TextView numTv = childView.findViewById(R.id.my_bill_rv_item_num_tv);
        titleTv.setText("" + orderItemsBean.getProdName());
        modelTv.setText("" + orderItemsBean.getSkuName());
        priceTv.setText("" + orderItemsBean.getPrice());
        numTv.setText("x" + orderItemsBean.getProdCount());
        // A null picture is passed as the text null, since it is joined onto an empty string.
        GlideUtils.loadImgByUrl(mContext, mImg, "" + orderItemsBean.getPic(), 0);
        childView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so a listener set after binding still gets taps; with none
                // set, taps are ignored.
                if (mtIItemClickListener != null) {
                    mtIItemClickListener.onIItemClick(v, orderItemsBean, position);
                }
            }
        });

        return childView;
    }


    /**
     * 勾选框点击回调
     *
     * @param mIItemClick
     */
    public void setMyIconItemClickListener(MyBillAdapter2.IconMyViewClickListener mIItemClick) {
        // Replaces any earlier listener; it is read at tap time, so existing rows use the new one.
        this.mItemClickListener = mIItemClick;
    }

    /**
     * 商品子项点击事件
     */
    public interface IIMyViewClickListener {
        void onIItemClick(View v, MyBillBean.ObjBean.RecordsBean.OrderItemsBean beanss, int pos);
    }


    public void setMyIItemClickListener(MyBillAdapter2.IIMyViewClickListener mIItemClick) {
        this.mtIItemClickListener = mIItemClick;
    }
}
