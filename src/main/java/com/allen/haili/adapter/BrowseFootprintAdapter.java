package com.allen.haili.adapter;

import android.graphics.Paint;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.bean.getBrowseFootprintBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlideUtils;
import com.allen.haili.utils.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Drives the checkbox column of the footprint list through three fields: editModeMark shows or
 * hides every checkbox, selectAllMark sets all of them, and toggledRow with ischeck overrides one
 * row.
 */
public class BrowseFootprintAdapter extends BaseQuickAdapter<getBrowseFootprintBean.ObjBean.RecordsBean, BaseViewHolder> {
    private boolean ischeck;

    public String editModeMark = "";
    public String selectAllMark = "";
    public int toggledRow = -1;

    public BrowseFootprintAdapter() {
        super(R.layout.showcang_rv_item);
    }

    /**
     * Only the exact text "打开" shows the checkboxes; any other value hides and unchecks them all.
     * The select-all flag and the single-row override are cleared so a reopened list starts
     * unchecked.
     */
    public void setSelectOK(String mark) {
        LogUtils.logd("下标：" + mark);
        editModeMark = mark;
        selectAllMark = "";//处于全选按钮时候将选中的置空
        toggledRow = -1;//处于全选按钮时候将选中的置空
        notifyDataSetChanged();
    }

    /**
     * Only the exact text "全选" checks every row; any other value unchecks them all on rebind,
     * except the single row held in toggledRow.
     */
    public void setSelectPosOK(String mark) {
        LogUtils.logd("下标2：" + mark);
        selectAllMark = mark;//全选
        notifyDataSetChanged();
    }

    /**
     * Only the last toggled row is remembered. Toggling row 2 and then row 5 leaves row 2 to fall
     * back to the select-all state when it is next rebound.
     */
    public void setSelectIndexOK(int position, boolean isSelect) {
        LogUtils.logd("下标3：" + position);
        toggledRow = position;
        ischeck = isSelect;
        notifyItemChanged(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, getBrowseFootprintBean.ObjBean.RecordsBean item) {
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.browse_footprint_rv_tv1, item.getProdName() + "");
        helper.setText(R.id.browse_footprint_rv_pic_tv1, item.getVipPrice() + "");
        helper.setText(R.id.browse_footprint_rv_pic_tv3, item.getEconomyPrice() + "");
        if (AppUtils.isVip(mContext)) {
            //vip用户
            helper.setGone(R.id.browse_footprint_rv_vip_img, true);
            // Overwrites the price text set above, so the member price is what shows for VIP
            // users.
            helper.setText(R.id.browse_footprint_rv_pic_tv1, item.getVipPrice());
            helper.setGone(R.id.shocang_no_vip_bottom_ll, false);
            helper.setGone(R.id.shocang_vip_bottom_ll, true);
            TextView vipLinePriceTv = helper.getView(R.id.browse_footprint_rv_pic_tv2);
            vipLinePriceTv.setText("¥" + item.getPrice());
            // setFlags replaces all paint flags, so anti-aliasing has to be set again together
            // with the strike-through.
            vipLinePriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间横杠
            helper.setText(R.id.browse_footprint_rv_pic_tv3, item.getEconomyPrice());
        } else {
            //非vip
            //非vip用户
            helper.setText(R.id.browse_footprint_rv_pic_tv1, item.getPrice());
            helper.setGone(R.id.browse_footprint_rv_vip_img, false);
            helper.setGone(R.id.shocang_no_vip_bottom_ll, true);
            helper.setGone(R.id.shocang_vip_bottom_ll, false);
            helper.setText(R.id.browse_footprint_no_vip_tv, "¥" + item.getVipPrice());
            TextView oriPriceTv = helper.getView(R.id.browse_footprint_no_vip_line_tv);
            oriPriceTv.setText("¥" + item.getOriPrice());
            oriPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间横杠
        }

        ImageView imageView = helper.getView(R.id.browse_footprint_rv_img);
        GlideUtils.loadImgByUrl(mContext, imageView, item.getPic() + "", 0);

        CheckBox cb = helper.getView(R.id.browse_footprint_rv_checkbox);
        if ("打开".equals(editModeMark)) {
            AppUtils.setMyViewIsVisibity(cb);
            if ("全选".equals(selectAllMark)) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }
            // Checked after the select-all rule so a single toggled row wins over it; this relies
            // on toggledRow matching the holder's layout position.
            if (toggledRow == layoutPosition) {
                cb.setChecked(ischeck);
            }
        } else {
            // Unchecked here as well because recycled holders keep the checked state of the row
            // they showed before.
            AppUtils.setMyViewIsGone(cb);
            cb.setChecked(false);
        }

    }
}
