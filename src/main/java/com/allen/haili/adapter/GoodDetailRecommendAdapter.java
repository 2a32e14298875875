/*
 * Binds a product recommended on the goods-detail page to the same recommend layout as the
 * find-similar list, with image, name and a price block that depends on the user's VIP status. It
 * never sets the out-of-stock badge, so that view keeps the layout's own visibility.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.GoodDetailsRecommdBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlidUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodDetailRecommendAdapter extends BaseQuickAdapter<GoodDetailsRecommdBean.ObjBean, BaseViewHolder> {
    public GoodDetailRecommendAdapter() {
        super(R.layout.item_recommend_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailsRecommdBean.ObjBean item) {
        GlidUtils.loadImage(mContext, item.getPic(), ((ImageView) helper.getView(R.id.search_result_img)));
        helper.setText(R.id.search_result_goods_name_tv, item.getProdName());
        if (AppUtils.isVip(mContext)) {
            helper.setVisible(R.id.no_vip_price_ll, false);
            helper.setVisible(R.id.vip_price_ll, true);
            helper.setText(R.id.vip_price_red_tv, "¥" + item.getVipPrice());
            helper.setText(R.id.vip_price_haili_tv, "海狸价¥" + item.getPrice());
            helper.setText(R.id.vip_price_zigou_tv, "自购省 ¥" + item.getEconomyPrice());

        } else {
            helper.setVisible(R.id.no_vip_price_ll, true);
            helper.setVisible(R.id.vip_price_ll, false);
            // Unlike the find-similar binding, the red price for non-VIP users comes from
            // getOriPrice rather than getPrice, shown beside the VIP price.
            helper.setText(R.id.no_vip_price_red_tv, "¥" + item.getOriPrice());
            helper.setText(R.id.no_vip_price_gray_tv, "开通VIP：¥" + item.getVipPrice());
        }
    }
}
