/*
 * Binds bill-result products into my_fg_rv rows: picture, name and a price block chosen by whether
 * AppUtils.isVip reports the current user as VIP. VIP users see the VIP, market and saving prices
 * in one group. Other users see the market price and a grey line offering the VIP price.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.BillResultListBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *
 * 账单结果列表
 *
 */
public class OrderResultRvAdapter extends BaseQuickAdapter<BillResultListBean.ObjBean, BaseViewHolder> {
    public OrderResultRvAdapter() {
        super(R.layout.my_fg_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillResultListBean.ObjBean item) {
        ImageView view = helper.getView(R.id.my_fg_rv_img);
        GlideUtils.loadImgByUrl(mContext,view, item.getPic()+"",0);
        helper.setText(R.id.my_fg_rv_name_tv, item.getProdName()+"");
        // isVip is asked on every bind, so rows bound after a membership change follow the new
        // state, while rows already on screen keep theirs until they are rebound.
        if (AppUtils.isVip(mContext)) {
            // setVisible(false) makes a view INVISIBLE rather than GONE, so the hidden part keeps
            // its layout space.
            helper.setVisible(R.id.vip_haili_ll, true);
            helper.setVisible(R.id.no_vip_price_gray_tv, false);
            helper.setText(R.id.my_fg_rv_price_tv, item.getVipPrice()+"");   //海狸价
            helper.setText(R.id.my_fg_rv_price_tv2, item.getPrice()+"");   //市面价
            helper.setText(R.id.my_fg_rv_price_tv3, item.getEconomyPrice()+"");   //自购省
        } else {
            helper.setVisible(R.id.vip_haili_ll, false);
            helper.setVisible(R.id.no_vip_price_gray_tv, true);
            helper.setText(R.id.my_fg_rv_price_tv, item.getPrice()+"");   //市面价
            String s = "开通VIP：￥" + item.getVipPrice();
            helper.setText(R.id.no_vip_price_gray_tv, s);
        }
    }
}
