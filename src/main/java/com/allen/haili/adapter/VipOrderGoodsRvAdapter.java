/*
 * Binds product records into the item_vip_goods layout that VipGoodsRvAdapter also uses: shortage
 * badge, name, ￥-prefixed activity price and picture. Here the record's stock is text, and the
 * image is loaded through GlideUtils.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VipOrderGoodsRvAdapter extends BaseQuickAdapter<NewPersonBean.ObjBean, BaseViewHolder> {
    public VipOrderGoodsRvAdapter() {
        super(R.layout.item_vip_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPersonBean.ObjBean item) {

        // Only the exact text "0" counts as out of stock; "00" or an empty string hides the badge.
        helper.setGone(R.id.goods_shortage_img, item.getTotalStocks().equals("0"));//是否缺货

        helper.setText(R.id.item_vip_goods_name_tv, "" + item.getProdName());
        helper.setText(R.id.item_vip_goods_price_tv, "￥" + item.getActivityPrice());

        ImageView img = helper.getView(R.id.item_vip_goods_img);
        String url = "" + item.getPic();
        GlideUtils.loadImgByUrl(mContext, img, url, 0);

    }
}
