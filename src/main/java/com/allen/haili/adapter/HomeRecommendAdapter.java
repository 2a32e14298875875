/*
 * Binds recommended products into the item_home_recommend layout, one row per HomeSortBean, taking
 * the image URL and name from the bean.
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.HomeSortBean;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.SpannableStringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 热门推荐
 */
public class HomeRecommendAdapter extends BaseQuickAdapter<HomeSortBean, BaseViewHolder> {

    public HomeRecommendAdapter() {
        super(R.layout.item_home_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSortBean item) {
        GlidUtils.loadImage(mContext,item.getUrl(),helper.getView(R.id.item_recommend_img));
        helper.setText(R.id.item_recommend_name_tv,item.getSortName());
        // The current price is a spannable built with font size 22 around a yuan sign and a fixed
        // amount; the original price is a fixed amount struck through.
        helper.setText(R.id.item_recommend_now_price_tv,new SpannableStringUtils.Builder()
                .setFontSize(22)
                .append("¥").append("998").create());
        helper.setText(R.id.item_recommend_orgin_price_tv,new SpannableStringUtils.Builder()
                .setStrikethrough()
                .append("1000")
                .create());
    }
}
