/*
 * Binds category shortcut cells, a name and an image from each HomeSortBean, over the list given
 * to the constructor, which becomes the adapter's initial data.
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.HomeSortBean;
import com.allen.haili.utils.GlidUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页分类快捷方式
 */
public class HomeSortAdapter extends BaseQuickAdapter<HomeSortBean, BaseViewHolder> {

    public HomeSortAdapter(List<HomeSortBean> data) {
        super(R.layout.item_sort_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeSortBean item) {
        helper.setText(R.id.item_sort_name_tv,item.getSortName());
        // Image loading goes through GlidUtils with the adapter's context.
        GlidUtils.loadImage(mContext,item.getUrl(),helper.getView(R.id.item_sort_img));
    }
}
