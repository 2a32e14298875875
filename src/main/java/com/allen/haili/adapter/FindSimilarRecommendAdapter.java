/*
 * Binds a recommended product in the find-similar list to the shared recommend layout: a stock
 * badge, the image, the name and a price block that depends on the user's VIP status.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.FindSimilarRecoBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlidUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FindSimilarRecommendAdapter extends BaseQuickAdapter<FindSimilarRecoBean.ObjBean.RecommendedProdBean, BaseViewHolder> {
    public FindSimilarRecommendAdapter() {
        super(R.layout.item_recommend_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindSimilarRecoBean.ObjBean.RecommendedProdBean item) {

        // Only the exact string "0" shows the out-of-stock badge; any other stock value hides it.
        if (item.getTotalStocks().equals("0")) {
            helper.setGone(R.id.goods_shortage_img, true);
        } else {
            helper.setGone(R.id.goods_shortage_img, false);
        }
        GlidUtils.loadImage(mContext, item.getPic(), (ImageView) helper.getView(R.id.search_result_img));
        helper.setText(R.id.search_result_goods_name_tv, item.getProdName());

        // setVisible hides with INVISIBLE, so the hidden price block still keeps its space in the
        // cell. VIP users see the VIP price, the regular price after its label and the saving;
        // other users see the regular price and, after "开通VIP：", the VIP price.
        if (AppUtils.isVip(mContext)) {
            helper.setVisible(R.id.no_vip_price_ll, false);
            helper.setVisible(R.id.vip_price_ll, true);
            helper.setText(R.id.vip_price_red_tv, "¥" + item.getVipPrice());
            helper.setText(R.id.vip_price_haili_tv, "海狸价¥" + item.getPrice());
            helper.setText(R.id.vip_price_zigou_tv, "自购省 ¥" + item.getEconomyPrice());
        } else {
            helper.setVisible(R.id.no_vip_price_ll, true);
            helper.setVisible(R.id.vip_price_ll, false);
            helper.setText(R.id.no_vip_price_red_tv, "¥" + item.getPrice());
            helper.setText(R.id.no_vip_price_gray_tv, "开通VIP：¥" + item.getVipPrice());
        }

    }
}
