/*
 * Binds one product cell of a history grid. The shown price and the VIP badge follow
 * AppUtils.isVip, the image loads through GlideUtils, and a status value controls an overlay
 * image. The same three mark setters as the outer adapter record edit mode, select-all and a
 * toggled row, then trigger a redraw.
 */
package com.allen.haili.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.ZuJiBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlideUtils;
import com.allen.haili.utils.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BrowseFootPrint3RvAdapter extends BaseQuickAdapter<ZuJiBean.ObjBean.ProductsBean, BaseViewHolder> {
    private String editModeMark = "";//父标
    public String selectAllMark = "";//第二标
    public int toggledRow = -1;//第3标
    private boolean ischeck;
    public BrowseFootPrint3RvAdapter() {
        super(R.layout.showcang_rv_item3);
    }

    /**
     * Besides storing the new edit mark, this resets select-all and sets toggledRow to -1, then
     * rebinds every cell.
     */
    public void setSelectOK(String mark) {
        LogUtils.logd("下标：" + mark);
        this.editModeMark = mark;
        this.selectAllMark = "";
        this.toggledRow = -1;
        notifyDataSetChanged();
    }

    public void setSelectPosOK(String mark) {
        LogUtils.logd("下标2：" + mark);
        this.selectAllMark = mark;
        notifyDataSetChanged();
    }

    public void setSelectIndexOK(int position, boolean ischeck) {
        LogUtils.logd("下标3：" + position);
        this.toggledRow = position;
        this.ischeck = ischeck;
        notifyItemChanged(position);

    }
    @Override
    protected void convert(BaseViewHolder helper, ZuJiBean.ObjBean.ProductsBean item) {
        int position = helper.getLayoutPosition();
        // Members see the VIP price with the badge shown, others see the regular price with the
        // badge hidden; each price is joined to "" to make it text.
        if (AppUtils.isVip(mContext)) {
            helper.setText(R.id.browse_footprint_rv3_pic_tv1, "" + item.getVipPrice());
            helper.setGone(R.id.browse_footprint_rv3_vip_img,true);
        } else {
            helper.setText(R.id.browse_footprint_rv3_pic_tv1, "" + item.getPrice());
            helper.setGone(R.id.browse_footprint_rv3_vip_img,false);
        }
        ImageView iv_pic = helper.getView(R.id.browse_footprint_rv3_img);
        GlideUtils.loadImgByUrl(mContext, iv_pic,"" + item.getPic(), 0);//默认图片
        CheckBox checkBox = helper.getView(R.id.browse_footprint_rv3_checkbox);
        // Status is compared as text after string concatenation: "0" shows the overlay, while "-1"
        // and any other value hide it.
        String status = item.getStatus()+"";

        if ("0".equals(status)) {
            helper.setGone(R.id.browse_footprint_rv3_img2,true);
        }else if ("-1".equals(status)) {
            helper.setGone(R.id.browse_footprint_rv3_img2,false);
        }else{
            helper.setGone(R.id.browse_footprint_rv3_img2,false);
        }
    }

}
