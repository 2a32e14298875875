/*
 * Binds after-sale records to the after_sale_rv_item layout in a BaseQuickAdapter list. Each row
 * shows the first order item's product name, SKU, amount, count and picture, then derives two
 * status labels from two fields: getApplyType gives the kind of request and getReturnMoneySts
 * gives the stage it has reached. The stage switch runs second and overwrites the label the kind
 * switch wrote, and it also sets the second label and the text colours. Taps on the details text
 * reach the adapter's child-click listener.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.bean.AfterSaleBean;
import com.allen.haili.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AfterSaleRvAdapter extends BaseQuickAdapter<AfterSaleBean.ObjBean.RecordsBean, BaseViewHolder> {

    /**
     * Only the layout id is passed here; the record list is supplied through the base adapter.
     */
    public AfterSaleRvAdapter() {
        super(R.layout.after_sale_rv_item);

    }


    @Override
    protected void convert(BaseViewHolder helper, AfterSaleBean.ObjBean.RecordsBean item) {
        // Only the first entry of getOrderItems is shown, so every record needs at least one order
        // item; the "" + prefix turns a value of any type into text for setText.
        helper.setText(R.id.after_sale_rv_item_title, "" + item.getOrderItems().get(0).getProdName());
        helper.setText(R.id.after_sale_rv_item_model_tv, "" + item.getOrderItems().get(0).getSkuName());
        helper.setText(R.id.after_sale_rv_item_money_tv, "\uffe5" + item.getOrderItems().get(0).getActualTotal());
        helper.setText(R.id.after_sale_rv_item_num_tv, "x" + item.getOrderItems().get(0).getProdCount());
        ImageView mImageView = helper.getView(R.id.after_sale_rv_item_img);
        GlideUtils.loadImgByUrl(mContext, mImageView, "" + item.getOrderItems().get(0).getPic(), 0);

        // Registers the details text for child clicks, so the code holding the adapter gets them
        // together with the row position.
        helper.addOnClickListener(R.id.after_sale_rv_item_details_tv);

        TextView txtview = helper.getView(R.id.after_sale_rv_item_status_tv);
        // Both codes are compared as strings after "" +, so an int 2 and a String "2" reach the
        // same case. Kind 1 is refund only, 2 is return and refund and 3 is exchange; any other
        // value leaves the label text as it already was.
        switch ("" + item.getApplyType()) {
            case "1":
                //仅退款
                helper.setText(R.id.after_sale_rv_item_status_tv, "仅退款");

                break;
            case "2":
                //退货退款
                helper.setText(R.id.after_sale_rv_item_status_tv, "退货退款");


                break;
            case "3":
                // 换货单

                helper.setText(R.id.after_sale_rv_item_status_tv, "换货");

                break;
        }

        // Second status line; its text is set in every branch of the stage switch, but its colour
        // only in some of them.
        TextView txtview22 = helper.getView(R.id.after_sale_rv_item_status_tv22);
        // Stage codes 1 to 4 fall through to a single in-progress branch, and every branch inside
        // this switch switches again on the kind code.
        switch ("" + item.getReturnMoneySts()) {
            case "1":
                //处理中
            case "2":
            case "3":
            case "4":
                // In progress: the first label gets the in-progress wording for its kind and
                // colour color_FF2F00, and the second label is cleared.
                switch ("" + item.getApplyType()) {
                    case "1":
                        //仅退款
                        helper.setText(R.id.after_sale_rv_item_status_tv, "仅退款中");
                        helper.setText(R.id.after_sale_rv_item_status_tv22, "");
                        txtview.setTextColor(mContext.getResources().getColor(R.color.color_FF2F00));
                        break;
                    case "2":
                        //退货退款

                        helper.setText(R.id.after_sale_rv_item_status_tv, "退货退款中");
                        helper.setText(R.id.after_sale_rv_item_status_tv22, "");
                        txtview.setTextColor(mContext.getResources().getColor(R.color.color_FF2F00));

                        break;
                    case "3":
                        // 换货单
                        helper.setText(R.id.after_sale_rv_item_status_tv, "换货中");
                        helper.setText(R.id.after_sale_rv_item_status_tv22, "");
                        txtview.setTextColor(mContext.getResources().getColor(R.color.color_FF2F00));

                        break;
                }
                break;

            // Completed: the first label keeps the plain kind name and the second reads success;
            // both turn color_333333. For example stage 5 with kind 2 shows 退货退款 and 退款成功.
            case "5":
                //退款完成  退款完成
                switch ("" + item.getApplyType()) {
                    case "1":
                        //仅退款


                        helper.setText(R.id.after_sale_rv_item_status_tv, "仅退款");
                        helper.setText(R.id.after_sale_rv_item_status_tv22, "退款成功");
                        txtview.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        txtview22.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        break;
                    case "2":
                        //退货退款

                        helper.setText(R.id.after_sale_rv_item_status_tv, "退货退款");
                        helper.setText(R.id.after_sale_rv_item_status_tv22, "退款成功");
                        txtview.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        txtview22.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        break;
                    case "3":
                        // 换货单
                        helper.setText(R.id.after_sale_rv_item_status_tv, "换货");
                        helper.setText(R.id.after_sale_rv_item_status_tv22, "换货成功");
                        txtview.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        txtview22.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        break;
                }
                break;
            // Codes 6 and -1 share this closed branch, which shows the kind name together with a
            // closed message in color_333333.
            case "6":
                //关闭售后
            case "-1":
                //关闭售后
                switch ("" + item.getApplyType()) {
                    case "1":
                        //仅退款
                        helper.setText(R.id.after_sale_rv_item_status_tv, "仅退款");
                        helper.setText(R.id.after_sale_rv_item_status_tv22, "退款关闭");
                        txtview.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        txtview22.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        break;
                    case "2":
                        //退货退款

                        helper.setText(R.id.after_sale_rv_item_status_tv, "退货退款");
                        helper.setText(R.id.after_sale_rv_item_status_tv22, "退款关闭");
                        txtview.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        txtview22.setTextColor(mContext.getResources().getColor(R.color.color_333333));

                        break;
                    case "3":
                        // 换货单


                        helper.setText(R.id.after_sale_rv_item_status_tv, "换货");
                        helper.setText(R.id.after_sale_rv_item_status_tv22, "换货关闭");
                        txtview.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        txtview22.setTextColor(mContext.getResources().getColor(R.color.color_333333));

                        break;
                }
                break;
            // Code 7, refused: same layout as the closed branch, but the second label shows a
            // failure message.
            case "7":
                //拒绝退款
                switch ("" + item.getApplyType()) {
                    case "1":
                        //仅退款
                        helper.setText(R.id.after_sale_rv_item_status_tv, "仅退款");
                        helper.setText(R.id.after_sale_rv_item_status_tv22, "退款失败");
                        txtview.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        txtview22.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        break;
                    case "2":
                        //退货退款

                        helper.setText(R.id.after_sale_rv_item_status_tv, "退货退款");
                        helper.setText(R.id.after_sale_rv_item_status_tv22, "退款失败");
                        txtview.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        txtview22.setTextColor(mContext.getResources().getColor(R.color.color_333333));

                        break;
                    case "3":
                        // 换货单


                        helper.setText(R.id.after_sale_rv_item_status_tv, "换货");
                        helper.setText(R.id.after_sale_rv_item_status_tv22, "换货失败");
                        txtview.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        txtview22.setTextColor(mContext.getResources().getColor(R.color.color_333333));

                        break;
                }
                break;
            // Stage 8 is handled only for kind 3; for kinds 1 and 2 nothing here changes, so the
            // first label keeps the kind name written by the first switch.
            case "8":
                //换货完成  换货单
                switch ("" + item.getApplyType()) {
                    case "3":
                        // 换货单


                        helper.setText(R.id.after_sale_rv_item_status_tv, "换货完成");
                        helper.setText(R.id.after_sale_rv_item_status_tv22, "");
                        txtview.setTextColor(mContext.getResources().getColor(R.color.color_333333));

                        break;
                }
                break;
        }

    }
}
