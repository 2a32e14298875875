/*
 * Binds recommended products into item_recommend_result_home rows: an out-of-stock icon, picture,
 * name, and one of two price groups picked by AppUtils.isVip on each bind. VIP rows show the VIP
 * price in red, getPrice with the 海狸价 label, and the saving. Other rows show getPrice in red and a
 * grey line offering the VIP price.
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.RecommendBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlidUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecommendAdapter extends BaseQuickAdapter<RecommendBean.ObjBean.RecordsBean, BaseViewHolder> {

    public RecommendAdapter() {
        super(R.layout.item_recommend_result_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean.ObjBean.RecordsBean item) {

        //无库存时显示缺货图标
        if (item.getTotalStocks() <= 0) {
            // The icon is hidden again for in-stock items, so a recycled row does not keep it.
            helper.setGone(R.id.goods_shortage_img, true);
        } else {
            helper.setGone(R.id.goods_shortage_img, false);
        }

        GlidUtils.loadImage(mContext, item.getPic(), helper.getView(R.id.search_result_img));
        helper.setText(R.id.search_result_goods_name_tv, item.getProdName());
        if (AppUtils.isVip(mContext)) {
            // setVisible(false) leaves the unused group INVISIBLE rather than GONE, so both groups
            // keep their layout space.
            helper.setVisible(R.id.no_vip_price_ll, false);
            helper.setVisible(R.id.vip_price_ll, true);
            helper.setText(R.id.vip_price_red_tv, "¥"+item.getVipPrice() + "");
            helper.setText(R.id.vip_price_haili_tv, "海狸价¥"+item.getPrice() + "");
            helper.setText(R.id.vip_price_zigou_tv, "自购省 ¥"+item.getEconomyPrice());
        } else {
            helper.setVisible(R.id.no_vip_price_ll, true);
            helper.setVisible(R.id.vip_price_ll, false);
            helper.setText(R.id.no_vip_price_red_tv, "¥"+item.getPrice() + "");
            helper.setText(R.id.no_vip_price_gray_tv, "开通VIP：¥"+item.getVipPrice());
        }

    }
}
