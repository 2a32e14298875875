/*
 * Binds one new-member activity product per row: picture, activity name, the activity price in red
 * and the original price with a strikethrough.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.SpannableStringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewPersonVipAdapter extends BaseQuickAdapter<NewPersonBean.ObjBean, BaseViewHolder> {
    public NewPersonVipAdapter() {
        super(R.layout.item_new_person_vip);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPersonBean.ObjBean item) {
        GlidUtils.loadImage(mContext, item.getPic(), (ImageView) helper.getView(R.id.item_grass_img));
        helper.setText(R.id.item_grass_goods_name_tv, item.getActivityName());
        helper.setText(R.id.item_grass_goods_red_price_tv, "￥" + item.getActivityPrice());
        // The original price is passed as a styled span built with strikethrough set, so it reads
        // as a crossed-out reference next to the activity price.
        helper.setText(R.id.item_grass_goods_line_price_tv, new SpannableStringUtils.Builder()
                .setStrikethrough()
                .append("￥" + item.getOriPrice())
                .create());
    }
}
