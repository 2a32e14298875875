/*
 * Binds VIP zone product records into vip_fg_rv_item cards: shortage badge, picture, name, VIP
 * price in red, and the original price struck through. It also registers the share view for child
 * clicks, so taps there reach the adapter's item child click listener rather than the row click.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.VipZoneBean;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.SpannableStringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VipFgBotRvAdapter extends BaseQuickAdapter<VipZoneBean.ObjBean.RecordsBean, BaseViewHolder> {
    public VipFgBotRvAdapter() {
        super(R.layout.vip_fg_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipZoneBean.ObjBean.RecordsBean item) {
        // Stock is numeric here, so exactly zero shows the badge and any other value, negative
        // included, hides it.
        if (item.getTotalStocks() == 0) {//是否缺货
            helper.setGone(R.id.goods_shortage_img, true);
        } else {
            helper.setGone(R.id.goods_shortage_img, false);
        }
        GlidUtils.loadImage(mContext, item.getPic(), (ImageView) helper.getView(R.id.vip_fg_rv_img));
        helper.setText(R.id.vip_fg_rv_name_tv, item.getProdName());
        helper.setText(R.id.vip_fg_red_price_tv, "￥" + item.getVipPrice());
        helper.setText(R.id.vip_fg_line_price_tv, new SpannableStringUtils.Builder().setStrikethrough().append("￥" + item.getOriPrice()).create());
        helper.addOnClickListener(R.id.vip_fg_share_tv);
    }
}
