package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.ShopCarRecommendBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlidUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Recommended goods grid; shows either the VIP price block or the regular price block, depending
 * on the current user.
 */
public class ShopCarRecommendAdapter extends BaseQuickAdapter<ShopCarRecommendBean.ObjBean, BaseViewHolder> {
    public ShopCarRecommendAdapter() {
        super(R.layout.item_recommend_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCarRecommendBean.ObjBean item) {
        // Stock arrives as a string here, so only the exact text "0" counts as out of stock. The
        // badge is shown or hidden on every bind, so a reused holder never keeps a stale badge.
        helper.setGone(R.id.goods_shortage_img, item.getTotalStocks().equals("0"));//是否缺货
        GlidUtils.loadImage(mContext, item.getPic(), (ImageView) helper.getView(R.id.search_result_img));
        helper.setText(R.id.search_result_goods_name_tv, item.getProdName());
        // The two price blocks are toggled together so exactly one is visible; changing one branch
        // without the other leaves both or neither showing.
        if (AppUtils.isVip(mContext)) {
            helper.setVisible(R.id.no_vip_price_ll, false);
            helper.setVisible(R.id.vip_price_ll, true);
            helper.setText(R.id.vip_price_red_tv, "¥" + item.getVipPrice());
            helper.setText(R.id.vip_price_haili_tv, "海狸价¥" + item.getPrice());
            helper.setText(R.id.vip_price_zigou_tv, "自购省 ¥" + item.getEconomyPrice());
        } else {
            helper.setVisible(R.id.no_vip_price_ll, true);
            helper.setVisible(R.id.vip_price_ll, false);
            // Non-VIP users see the original price, with the VIP price shown as an upsell.
            helper.setText(R.id.no_vip_price_red_tv, "¥" + item.getOriPrice());
            helper.setText(R.id.no_vip_price_gray_tv, "开通VIP：¥" + item.getVipPrice());
        }

    }
}
