/*
 * Binds product cards with an image and name, then picks one of two price blocks through
 * AppUtils.isVip. Members see the VIP price, the regular price and the self-purchase saving.
 * Others see the regular price with the VIP price beside it.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.BaokuanBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlidUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BaokuanAdapter extends BaseQuickAdapter<BaokuanBean.ObjBean, BaseViewHolder> {

    public BaokuanAdapter() {
        super(R.layout.item_home_baokuan);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaokuanBean.ObjBean item) {
        GlidUtils.loadImage(mContext, item.getPic(), (ImageView) helper.getView(R.id.item_home_baokuan_img));
        helper.setText(R.id.item_home_baokuan_des_tv, item.getProdName());
        // Each branch shows one price block and hides the other, so a recycled card never shows
        // both blocks or neither.
        if (AppUtils.isVip(mContext)) {
            helper.setVisible(R.id.home_baokuan_novip_price_rl, false);
            helper.setVisible(R.id.home_baokuan_vip_price_rl, true);
            helper.setText(R.id.item_home_baokuan_vip_price_tv, "¥" + item.getVipPrice());
            helper.setText(R.id.item_home_baokuan_novip_haili_price_tv, "海狸价¥" + item.getPrice());
            helper.setText(R.id.item_home_baokuan_novip_zigou_price_tv, "自购省 ¥" + item.getEconomyPrice());
        } else {
            helper.setVisible(R.id.home_baokuan_novip_price_rl, true);
            helper.setVisible(R.id.home_baokuan_vip_price_rl, false);
            helper.setText(R.id.item_home_baokuan_novip_price_tv, "¥" + item.getPrice());
            helper.setText(R.id.item_home_baokuan_novip_gray_price_tv, "¥" + item.getVipPrice());
        }
    }
}
