/*
 * Shows a list of strings, one per row, with a divider view under each row except the last.
 */
package com.allen.haili.adapter;

import android.content.Context;
import android.view.View;

import com.allen.haili.R;
import com.allen.haili.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyRvAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private List<String> mylists;
    public MyRvAdapter(Context context, List<String> data) {
        super(R.layout.qixian_layout2, data);
        // Kept to know the list size when deciding which row is last.
        this.mylists=data;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.qixian_layout_text2,""+item);
        View view=helper.getView(R.id.qixian_layout_view);
        // With five items only layout position 4 takes the first branch; every other row resets
        // the divider, which matters because rows are recycled.
        if(helper.getLayoutPosition()==mylists.size()-1){
            AppUtils.setMyViewIsInVisibity(view);
        }else{
            AppUtils.setMyViewIsVisibity(view);
        }
    }
}
