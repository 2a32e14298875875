/*
 * Binds orders into list rows: a status label and action buttons chosen from the status of the
 * order's first item, the total, an item count, and one inflated child view per goods item. Each
 * bind clears the goods container and refills it, since recycled rows still hold the previous
 * order's children. The two bottom buttons report taps through the adapter's child-click listener.
 * Taps on a goods child go to the IIMyViewClickListener set through setMyIItemClickListener, which
 * is checked for null at tap time.
 */
package com.allen.haili.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.bean.MyBillBean;
import com.allen.haili.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyBillAdapter1 extends BaseQuickAdapter<MyBillBean.ObjBean.RecordsBean, BaseViewHolder> {

    //商品子项点击事件
    private IIMyViewClickListener mtIItemClickListener;

    public MyBillAdapter1() {
        super(R.layout.my_bill_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBillBean.ObjBean.RecordsBean item) {
        LinearLayout shopLayout = helper.getView(R.id.my_bill_rv_item_shop_layout);
        // Reads the first order item before the list checks further down, so each order must hold
        // at least one item here. A status outside "1" to "5" matches no case and leaves the
        // labels and buttons as the recycled row last had them.
        String mStatus = item.getOrderItems().get(0).getStatus();
        switch (mStatus) {
            case "1":
                helper.setText(R.id.my_bill_rv_item_status_tv, "待付款");
                helper.setGone(R.id.my_bill_rv_item_bot_layout66, true);
                helper.setText(R.id.my_bill_rv_item_bot_layout1_tv, "取消订单");
                helper.setGone(R.id.my_bill_rv_item_bot_layout2, true);
                helper.setText(R.id.my_bill_rv_item_bot_layout2_tv, "付款");
                // Only the awaiting-payment case takes the total from the order itself; the other
                // cases show the first item's total.
                helper.setText(R.id.my_bill_rv_item_total_money_tv, "" + item.getActualTotal());
                break;
            case "2":
                helper.setText(R.id.my_bill_rv_item_status_tv, "买家已付款");
                helper.setGone(R.id.my_bill_rv_item_bot_layout66, false);
                helper.setText(R.id.my_bill_rv_item_total_money_tv, "" + item.getOrderItems().get(0).getActualTotal());
                break;
            case "3":
                helper.setText(R.id.my_bill_rv_item_status_tv, "卖家已发货");
                helper.setGone(R.id.my_bill_rv_item_bot_layout66, true);
                helper.setText(R.id.my_bill_rv_item_bot_layout1_tv, "查看物流");
                helper.setGone(R.id.my_bill_rv_item_bot_layout2, true);
                helper.setText(R.id.my_bill_rv_item_bot_layout2_tv, "确认收货");
                helper.setText(R.id.my_bill_rv_item_total_money_tv, "" + item.getOrderItems().get(0).getActualTotal());
                break;
            case "4":
                helper.setText(R.id.my_bill_rv_item_status_tv, "交易完成");
                helper.setGone(R.id.my_bill_rv_item_bot_layout66, true);
                // After-sales is hidden when imports is "2" or "3". A null imports counts as
                // neither, as in the later check on s1.
                if ("2".equals(item.getOrderItems().get(0).getImports()) || "3".equals(item.getOrderItems().get(0).getImports())) {
                    helper.setGone(R.id.my_bill_rv_item_bot_layout1_tv, false);
                    helper.setGone(R.id.my_bill_rv_item_bot_layout66, false);
                } else {
                    helper.setGone(R.id.my_bill_rv_item_bot_layout66, true);
                    helper.setGone(R.id.my_bill_rv_item_bot_layout1_tv, true);
                }
                // The text is set whatever visibility was chosen above; setGone(id, true) shows a
                // view and false removes it from layout.
                helper.setText(R.id.my_bill_rv_item_bot_layout1_tv, "申请售后");
                helper.setGone(R.id.my_bill_rv_item_bot_layout2, false);
                helper.setText(R.id.my_bill_rv_item_total_money_tv, "" + item.getOrderItems().get(0).getActualTotal());
                // Repeats the button visibility chosen above; unlike the first check, it does not
                // touch layout66.
                String s1 = "" + item.getOrderItems().get(0).getImports();
                if ("2".equals(s1) || "3".equals(s1)) {
                    helper.setGone(R.id.my_bill_rv_item_bot_layout1_tv, false);
                } else {
                    helper.setGone(R.id.my_bill_rv_item_bot_layout1_tv, true);
                }

                break;
            case "5":
                helper.setText(R.id.my_bill_rv_item_status_tv, "交易关闭");
                helper.setGone(R.id.my_bill_rv_item_bot_layout66, true);
                helper.setText(R.id.my_bill_rv_item_bot_layout1_tv, "删除订单");
                helper.setGone(R.id.my_bill_rv_item_bot_layout2, false);
                helper.setText(R.id.my_bill_rv_item_total_money_tv, "" + item.getOrderItems().get(0).getActualTotal());
                break;
        }


        List<MyBillBean.ObjBean.RecordsBean.OrderItemsBean> list = item.getOrderItems();
        if (list != null && list.size() > 0) {
            if (shopLayout != null) {
                shopLayout.removeAllViews();
            }
            // Counts every entry, null ones included, while the loop adds views only for the
            // non-null ones.
            helper.setText(R.id.my_bill_rv_item_shop_num_tv, "共" + list.size() + "件商品");
            for (int i = 0; i < list.size(); i++) {
                MyBillBean.ObjBean.RecordsBean.OrderItemsBean beanss = list.get(i);
                if (beanss != null) {
                    String orderType = "" + item.getOrderType();
                    // Passes i, the item's index within this order rather than the row's adapter
                    // position, which the child's click callback reports back.
                    shopLayout.addView(setChildView( beanss, orderType, i), i);
                }
            }
        }

        // Taps on either bottom button go to the adapter's child-click listener, with the view id
        // telling them apart.
        helper.addOnClickListener(R.id.my_bill_rv_item_bot_layout1, R.id.my_bill_rv_item_bot_layout2);
    }

    /**
     * 初始化子View
     */
    private View setChildView(MyBillBean.ObjBean.RecordsBean.OrderItemsBean orderItemsBean, String orderType, final int position) {
        // Inflated without a parent; the caller adds it to the goods container.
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
        // The URL is joined onto an empty string, so a null picture is passed as the text null.
        GlideUtils.loadImgByUrl(mContext, mImg, "" + orderItemsBean.getPic(), 0);
        childView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives taps;
                // with none set, taps are ignored.
                if (mtIItemClickListener != null) {
                    mtIItemClickListener.onIItemClick(v, orderItemsBean, position);
                }
            }
        });

        return childView;
    }

    /**
     * 商品子项点击事件
     */
    public interface IIMyViewClickListener {
        /**
         * pos is the goods item's index within its order.
         */
        void onIItemClick(View v, MyBillBean.ObjBean.RecordsBean.OrderItemsBean beanss, int pos);
    }


    /**
     * Replaces any earlier listener; null turns goods taps off.
     */
    public void setMyIItemClickListener(IIMyViewClickListener mIItemClick) {
        this.mtIItemClickListener = mIItemClick;
    }
}
