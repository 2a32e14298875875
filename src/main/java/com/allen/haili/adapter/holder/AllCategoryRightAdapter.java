package com.allen.haili.adapter.holder;

import android.widget.GridView;

import com.allen.haili.R;
import com.allen.haili.adapter.AllCategoryGridviewAdapter;
import com.allen.haili.bean.AllCategoryRightBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 全部分类右侧：每行一个分组标题和它的子分类格子
 */
public class AllCategoryRightAdapter extends BaseQuickAdapter<AllCategoryRightBean.ObjBean, BaseViewHolder> {

    /** 左侧选中的位置（0 为热门品牌） */
    private int leftPosition;

    public AllCategoryRightAdapter() {
        super(R.layout.item_all_category_right);
    }

    public void setLeftPosition(int leftPosition) {
        this.leftPosition = leftPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllCategoryRightBean.ObjBean item) {
        helper.setText(R.id.item_right_title_tv, item.getCategoryName());
        GridView gridView = helper.getView(R.id.item_right_gv);
        gridView.setAdapter(new AllCategoryGridviewAdapter(mContext, item.getCategoryDto(), leftPosition));
    }
}
