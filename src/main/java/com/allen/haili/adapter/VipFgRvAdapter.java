/*
 * Binds VIP member product records into vip_fg_rv cards: shortage badge, name, activity price, and
 * a picture loaded through GlideUtils. VipGoodsAdapter binds the same record type into the same
 * layout the same way.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.VipMemberProdsBean;
import com.allen.haili.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VipFgRvAdapter extends BaseQuickAdapter<VipMemberProdsBean.ObjBean.RecordsBean, BaseViewHolder> {
    public VipFgRvAdapter() {
        super(R.layout.vip_fg_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipMemberProdsBean.ObjBean.RecordsBean item) {
        // Out-of-stock badge shown for empty stock, hidden otherwise.
        if(item.getTotalStocks()==0){//商品缺货
            helper.setGone(R.id.goods_shortage_img,true);
        }else{
            helper.setGone(R.id.goods_shortage_img,false);
        }
        helper.setText(R.id.vip_fg_prod_name_tv,""+item.getProdName());
        // The activity price is written bare, without a currency sign. Prefixing "" makes a null
        // value show as the text null.
        helper.setText(R.id.vip_fg_prod_pricie_tv,""+item.getActivityPrice());

        ImageView img= helper.getView(R.id.vip_fg_prod_img);
        String url=""+item.getPic();
        GlideUtils.loadImgByUrl(mContext,img,url,0);
    }
}
