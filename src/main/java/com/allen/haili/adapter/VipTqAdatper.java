/*
 * Binds VIP privilege entries into vip_fg_vip_tq_rv_item cells: the member image is loaded
 * directly through Glide into vip_tq_img, and the member value is set as text on the view with id
 * vip_tq_img2.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.VipPrivilegeBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VipTqAdatper extends BaseQuickAdapter<VipPrivilegeBean.ObjBean, BaseViewHolder> {
    public VipTqAdatper() {
        super(R.layout.vip_fg_vip_tq_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipPrivilegeBean.ObjBean item) {

        ImageView imgd = helper.getView(R.id.vip_tq_img);
        Glide.with(mContext).load("" + item.getMemberImg()).into(imgd);
        helper.setText(R.id.vip_tq_img2, "" + item.getMemberValue());
    }
}
