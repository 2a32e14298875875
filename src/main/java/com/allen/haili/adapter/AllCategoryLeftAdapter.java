/*
 * Binds the left-hand category list and styles each row by the item's selected flag. The selected
 * row shows the indicator, uses color_FF2F00, a 12dp start margin and 16sp text. Other rows hide
 * the indicator and use color_70_B3333333, a 16dp margin and 14sp text.
 */
package com.allen.haili.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.bean.HomeCategoryBean;
import com.allen.haili.utils.DisplayUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AllCategoryLeftAdapter extends BaseQuickAdapter<HomeCategoryBean.ObjBean, BaseViewHolder> {
    public AllCategoryLeftAdapter() {
        super(R.layout.item_all_category_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCategoryBean.ObjBean item) {
        // Both branches set every styled property, because rows are recycled and a value left from
        // a previously selected row would otherwise stay on screen.
        if (item.isSelected()) {
            helper.getView(R.id.left_item_indicate).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.left_item_name_tv, mContext.getResources().getColor(R.color.color_FF2F00));
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) helper.getView(R.id.left_item_name_tv).getLayoutParams();
            // DisplayUtil.dip2px turns the dp margin into pixels for the current screen, and the
            // edited params must be set back on the view before they take effect.
            layoutParams.setMarginStart(DisplayUtil.dip2px(mContext, 12));
            helper.getView(R.id.left_item_name_tv).setLayoutParams(layoutParams);
            ((TextView) (helper.getView(R.id.left_item_name_tv))).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            helper.getView(R.id.left_item_indicate).setVisibility(View.GONE);
            helper.setTextColor(R.id.left_item_name_tv, mContext.getResources().getColor(R.color.color_70_B3333333));
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) helper.getView(R.id.left_item_name_tv).getLayoutParams();
            layoutParams.setMarginStart(DisplayUtil.dip2px(mContext, 16));
            helper.getView(R.id.left_item_name_tv).setLayoutParams(layoutParams);
            ((TextView) (helper.getView(R.id.left_item_name_tv))).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        helper.setText(R.id.left_item_name_tv, item.getCategoryName());
    }
}
