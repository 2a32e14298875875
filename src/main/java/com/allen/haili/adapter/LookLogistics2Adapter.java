/*
 * Renders logistics tracking steps with a step-progress marker, styling the first row, the last
 * row and the rows between differently.
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.WuLiuTwoBean;
import com.allen.haili.view.StepProgressLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LookLogistics2Adapter extends BaseQuickAdapter<WuLiuTwoBean.ObjBean, BaseViewHolder> {

    private int mSize = 0;

    public LookLogistics2Adapter() {
        super(R.layout.look_logistics_rv2_item);
    }

    /**
     * Takes the total step count used to spot the last row; call it with the data size before
     * binding, since with the default 0 no row matches the end style.
     */
    public void setOk(int max) {
        mSize = max;
    }

    @Override
    protected void convert(BaseViewHolder helper, WuLiuTwoBean.ObjBean item) {
        int pos = helper.getLayoutPosition();
        StepProgressLayout progressLayout = helper.getView(R.id.step_view);
        // The first-row check comes first, so a single step gets the first style; with five steps,
        // position 4 gets the end style. Only the first row uses color_333333 for the name.
        if (pos == 0) {
            progressLayout.changeFirstStyle();
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_333333));
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.text_color_40_333333));
        } else if (pos == mSize - 1) {
            progressLayout.changeEndStyle();
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.text_color_40_333333));
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.text_color_40_333333));
        } else {
            progressLayout.changeNormalStyle();
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.text_color_40_333333));
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.text_color_40_333333));
        }
        // String concatenation gives setText a String whatever the getter's type, with null shown
        // as the text null.
        helper.setText(R.id.tv_name, ""+item.getContext());
        helper.setText(R.id.tv_time, ""+item.getFtime());
    }

}
