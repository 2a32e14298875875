/*
 * Binds VIP member product records into item_vip_goods rows: shortage badge, name, activity price
 * prefixed with ￥, and a picture. The picture is loaded through GlidUtils, unlike the GlideUtils
 * call used by the vip_fg_rv adapters.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.VipMemberProdsBean;
import com.allen.haili.utils.GlidUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VipGoodsRvAdapter extends BaseQuickAdapter<VipMemberProdsBean.ObjBean.RecordsBean, BaseViewHolder> {
    public VipGoodsRvAdapter() {
        super(R.layout.item_vip_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipMemberProdsBean.ObjBean.RecordsBean item) {

        // The badge is shown only for rows with no stock.
        helper.setGone(R.id.goods_shortage_img, item.getTotalStocks() == 0);//是否缺货
        helper.setText(R.id.item_vip_goods_name_tv, "" + item.getProdName());
        helper.setText(R.id.item_vip_goods_price_tv, "￥" + item.getActivityPrice());
        ImageView img = helper.getView(R.id.item_vip_goods_img);
        // A null picture becomes the text null, so the loader always receives a string.
        String url = "" + item.getPic();
        GlidUtils.loadImage(mContext, url, img);
    }
}
