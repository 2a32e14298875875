/*
 * Binds product records into item_vip_no_zhuanxiang rows with picture, name and VIP price. Each
 * row also gets a corner image chosen by one adapter-wide type string, which applies to every row
 * alike.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.utils.GlidUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VipNoZhuanxiangAdapter extends BaseQuickAdapter<NewPersonBean.ObjBean, BaseViewHolder> {
    //0  年专享  1尊享

    private String itemTyep;

    /**
     * Must be set before the first bind, because convert calls equals on this value.
     */
    public void setItemTyep(String itemTyep) {
        this.itemTyep = itemTyep;
    }

    public VipNoZhuanxiangAdapter() {
        super(R.layout.item_vip_no_zhuanxiang);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPersonBean.ObjBean item) {
        GlidUtils.loadImage(mContext, item.getPic(), (ImageView) helper.getView(R.id.vip_no_goods_img));
        helper.setText(R.id.item_vip_no_goods_name_tv, item.getProdName());
        helper.setText(R.id.item_goods_price_tv, "￥" + item.getVipPrice());
        // Only the exact text "1" picks the zunxiang image; "0" or any other text falls through to
        // the year image.
        if (itemTyep.equals("1")) {
            helper.setImageResource(R.id.vip_no_zx_img, R.mipmap.vip_zunxiang_zhuanxiang);
        } else {
            helper.setImageResource(R.id.vip_no_zx_img, R.mipmap.vip_year_zhuanxiang);
        }
    }
}
