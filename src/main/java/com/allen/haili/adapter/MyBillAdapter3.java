/*
 * Binds one order record per row: a status label, the product's name, spec, unit price, count,
 * picture and the order total, plus two bottom action buttons whose labels and visibility follow
 * the status code. Taps on the product area go to the listener set through
 * setMyIItemClickListener. Taps on the two bottom buttons are registered as child clicks and reach
 * the host through the base adapter's item-child click mechanism.
 */
package com.allen.haili.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.bean.BillListByProBean;
import com.allen.haili.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyBillAdapter3 extends BaseQuickAdapter<BillListByProBean.ObjBean.RecordsBean, BaseViewHolder> {
    /**
     * Null until setMyIItemClickListener is called; the product-area click checks it when tapped,
     * so rows bound earlier still use a listener set later.
     */
    private IIMyViewClickListener mtIItemClickListener;

    public MyBillAdapter3() {
        super(R.layout.my_bill_rv_item3);

    }

    public void setMyIItemClickListener(IIMyViewClickListener mtIItemClickListener) {
        this.mtIItemClickListener = mtIItemClickListener;
    }

    public interface IIMyViewClickListener {
        /**
         * Receives the tapped view, the order bound to that row and the row's layout position at
         * the moment of the tap.
         */
        void onIItemClick(View view, BillListByProBean.ObjBean.RecordsBean mHaiLiOrderListBean, int myLayoutPosition);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final BillListByProBean.ObjBean.RecordsBean item) {
        LinearLayout shop_layout = helper.getView(R.id.my_bill_rv_item_shop_layout);
        // Concatenating with an empty string turns any status value into text, so a null status
        // becomes "null" and matches no case, leaving the status and button views as this recycled
        // row last had them.
        String status = "" + item.getStatus();
        switch (status) {
            //待付款
            case "1":
                helper.setText(R.id.my_bill_rv_item_status_tv, "待付款");
                // setGone with true makes the view visible and with false makes it GONE; unpaid
                // orders show the bar with a cancel button and a pay button.
                helper.setGone(R.id.my_bill_rv_item_bot_layout66, true);
                helper.setText(R.id.my_bill_rv_item_bot_layout1_tv, "取消订单");
                helper.setGone(R.id.my_bill_rv_item_bot_layout2,true);
                helper.setText(R.id.my_bill_rv_item_bot_layout2_tv, "付款");

                break;
            //买家已付款
            case "2":
                helper.setText(R.id.my_bill_rv_item_status_tv, "买家已付款");
                // Paid orders hide the whole bottom bar, so neither action button can be tapped.
                helper.setGone(R.id.my_bill_rv_item_bot_layout66, false);
                break;
            //卖家已发货
            case "3":
                helper.setText(R.id.my_bill_rv_item_status_tv, "卖家已发货");
                helper.setGone(R.id.my_bill_rv_item_bot_layout66, true);
                helper.setText(R.id.my_bill_rv_item_bot_layout1_tv, "查看物流");
                helper.setGone(R.id.my_bill_rv_item_bot_layout2, true);
                helper.setText(R.id.my_bill_rv_item_bot_layout2_tv, "确认收货");

                break;
            //交易完成
            case "4":
                helper.setText(R.id.my_bill_rv_item_status_tv, "交易完成");
                helper.setGone(R.id.my_bill_rv_item_bot_layout66, true);
                helper.setText(R.id.my_bill_rv_item_bot_layout1_tv, "申请售后");
                helper.setGone(R.id.my_bill_rv_item_bot_layout2,false);
                break;
            //交易关闭
            case "5":
                helper.setText(R.id.my_bill_rv_item_status_tv, "交易关闭");
                helper.setGone(R.id.my_bill_rv_item_bot_layout66, true);
                helper.setText(R.id.my_bill_rv_item_bot_layout1_tv, "删除订单");
                helper.setGone(R.id.my_bill_rv_item_bot_layout2,false);

                break;
        }

        helper.setText(R.id.my_bill_rv_item_total_money_tv, "" + item.getActualTotal());
        helper.setText(R.id.my_bill_rv_item_shop_num_tv, "共" + item.getProdCount() + "件商品");

        //添加点击事件
        LinearLayout  shoplayoutClick= helper.getView(R.id.my_bill_rv_item_shop_layout);
        ImageView shop_img= helper.getView(R.id.my_bill_rv_item_img);
        TextView title_tv=helper.getView(R.id.my_bill_rv_item_title_tv);
        TextView model_tv=helper.getView(R.id.my_bill_rv_item_model_tv);
        TextView price_tv=helper.getView(R.id.my_bill_rv_item_price_tv);
        TextView num_tv=helper.getView(R.id.my_bill_rv_item_num_tv);

        title_tv.setText(""+item.getProdName());
        model_tv.setText(""+item.getSkuName());
        price_tv.setText(""+item.getPrice());
        num_tv.setText("x"+item.getProdCount());

        GlideUtils.loadImgByUrl(mContext, shop_img, "" + item.getPic(), 0);
        shoplayoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mtIItemClickListener) {
                    // The position is read at tap time rather than bind time, so it stays correct
                    // if rows above were inserted or removed after binding.
                    mtIItemClickListener.onIItemClick(view, item, helper.getLayoutPosition());
                }
            }
        });
        //将点击事件传到activity中处理
        helper.addOnClickListener(R.id.my_bill_rv_item_bot_layout1, R.id.my_bill_rv_item_bot_layout2);
    }


}
