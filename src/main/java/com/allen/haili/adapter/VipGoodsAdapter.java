/*
 * Binds VIP member product records into vip_fg_rv cards: the shortage badge first, then the name,
 * the bare activity price and the picture. It matches VipFgRvAdapter in layout, record type and
 * bound views.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.VipMemberProdsBean;
import com.allen.haili.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VipGoodsAdapter extends BaseQuickAdapter<VipMemberProdsBean.ObjBean.RecordsBean, BaseViewHolder> {
    public VipGoodsAdapter() {
        super(R.layout.vip_fg_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipMemberProdsBean.ObjBean.RecordsBean item) {
        // The shortage badge is shown or hidden on every bind, so a reused holder is reset.
        helper.setGone(R.id.goods_shortage_img, item.getTotalStocks() == 0);//商品缺货
        helper.setText(R.id.vip_fg_prod_name_tv, "" + item.getProdName());
        helper.setText(R.id.vip_fg_prod_pricie_tv, "" + item.getActivityPrice());

        ImageView img = helper.getView(R.id.vip_fg_prod_img);
        // Concatenation gives loadImgByUrl a non-null string; a missing picture arrives as the
        // text null.
        String url = "" + item.getPic();
        GlideUtils.loadImgByUrl(mContext, img, url, 0);
    }
}
