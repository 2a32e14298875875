/*
 * Binds one recommended product per row with its picture, name, a sold-out marker and prices whose
 * layout depends on whether AppUtils reports the current user as a VIP, checked again on each
 * bind.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.MyRecommendedBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyFgRvAdapter extends BaseQuickAdapter<MyRecommendedBean.ObjBean.RecordsBean, BaseViewHolder> {
    public MyFgRvAdapter() {
        super(R.layout.my_fg_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRecommendedBean.ObjBean.RecordsBean item) {
        //设置 是否显示 商品是否售罄
        if (item.getTotalStocks().equals("0")) {
            helper.setGone(R.id.goods_shortage_img, true);
        } else {
            helper.setGone(R.id.goods_shortage_img, false);
        }
        ImageView product_img = helper.getView(R.id.my_fg_rv_img);
        //加载商品图片
        GlideUtils.loadImgByUrl(mContext, product_img, "" + item.getPic(), 0);
        helper.setText(R.id.my_fg_rv_name_tv, "" + item.getProdName());

        if (AppUtils.isVip(mContext)) {
            //如果是vip  就显示 海狸
            helper.setGone(R.id.vip_haili_ll, true);
            helper.setGone(R.id.no_vip_price_gray_tv, false);
            // VIP users see the VIP price as the main price, the regular price beside it and the
            // economy price in the VIP block.
            helper.setText(R.id.my_fg_rv_price_tv, "" + item.getVipPrice());


            helper.setText(R.id.my_fg_rv_price_tv2, "" + item.getPrice());
            //海狸价格
            helper.setText(R.id.my_fg_rv_price_tv3, "" + item.getEconomyPrice());

        } else {
            //如果不是 Vip 就按照原来的显示
            helper.setGone(R.id.vip_haili_ll, false);
            helper.setGone(R.id.no_vip_price_gray_tv, true);

            // Other users see the regular price with a grey prompt giving the VIP price, and the
            // VIP block is hidden.
            helper.setText(R.id.my_fg_rv_price_tv, "" + item.getPrice());
            helper.setText(R.id.no_vip_price_gray_tv, "开通VIP：￥" + item.getVipPrice());
        }



    }

}
