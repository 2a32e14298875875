/*
 * Binds the purchasable items of a shopping-cart group into item_shop_car_can_buy rows. Each row
 * shows a select mark from isSelect, picture, name, SKU, count, a price picked by the stored
 * user_level, and at most one notice. Taps on the select image and on the add and reduce views are
 * registered as child clicks. BaseQuickAdapter passes them to the item-child-click listener set by
 * the screen, and this adapter changes no data itself.
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.ShopCarCanBuyBeanTwo;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShopCarCanBuyItemAdapter extends BaseQuickAdapter<ShopCarCanBuyBeanTwo.ObjBean.ShopCartItemDiscountsBean.ShopCartItemsBean, BaseViewHolder> {

    public ShopCarCanBuyItemAdapter() {
        super(R.layout.item_shop_car_can_buy);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCarCanBuyBeanTwo.ObjBean.ShopCartItemDiscountsBean.ShopCartItemsBean item) {

        holder.setText(R.id.item_can_buy_name_tv,item.getProdName());
        // The mark is a mipmap swapped on item_can_buy_img, which is separate from the product
        // picture loaded into item_can_buy_img_img.
        if (item.isSelect()){
            holder.setImageResource(R.id.item_can_buy_img,R.mipmap.shop_car_select);
        }else {
            holder.setImageResource(R.id.item_can_buy_img,R.mipmap.shop_car_no_select);
        }
        GlidUtils.loadImage(mContext,item.getPic(),holder.getView(R.id.item_can_buy_img_img));

        holder.setText(R.id.item_can_buy_sku_tv,item.getSkuName());

        holder.setText(R.id.tv_num,""+item.getProdCount());
         // Only "0" (also a user_level never stored) gets the regular price, and any other
         // level gets the VIP price.
         if (SpUtils.getValue("user_level").equals("0")){
              holder.setText(R.id.item_can_buy_price_tv,"￥"+item.getPrice());
         }else {
             holder.setText(R.id.item_can_buy_price_tv,"￥"+item.getVipPrice());

         }

        // The price-drop notice takes priority, so when both notices exist only it shows; with
        // neither, both views are GONE.
        if (NotNull.isNotNull(item.getDepreciateNotifi())) {
            //降价提醒
            holder.setText(R.id.item_jiarushijiang_tv, item.getDepreciateNotifi());
            holder.setGone(R.id.item_jinkoushui_tv, false);
            holder.setGone(R.id.item_jiarushijiang_tv, true);
        } else if (NotNull.isNotNull(item.getImportNotifi())) {
            //进口税
            holder.setText(R.id.item_jinkoushui_tv, item.getImportNotifi());
            holder.setGone(R.id.item_jinkoushui_tv, true);
            holder.setGone(R.id.item_jiarushijiang_tv, false);
        } else {
            holder.setGone(R.id.item_jinkoushui_tv, false);
            holder.setGone(R.id.item_jiarushijiang_tv, false);
        }

        // These three ids are the only child views of the row whose taps are routed as item-child
        // clicks.
        holder.addOnClickListener(R.id.item_can_buy_img)
                .addOnClickListener(R.id.tv_add)
                .addOnClickListener(R.id.tv_reduce);

    }
}
