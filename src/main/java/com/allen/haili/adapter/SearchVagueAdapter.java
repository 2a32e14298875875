/*
 * Shows each fuzzy-search suggestion's searchName as the only text of an item_search_vague row.
 */
package com.allen.haili.adapter;

import com.allen.haili.R;
import com.allen.haili.bean.VagueBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchVagueAdapter extends BaseQuickAdapter<VagueBean.ObjBean, BaseViewHolder> {

    public SearchVagueAdapter() {
        super(R.layout.item_search_vague);
    }

    @Override
    protected void convert(BaseViewHolder helper, VagueBean.ObjBean item) {

        // The text is replaced on every bind, so a recycled row shows only the current suggestion.
        helper.setText(R.id.item_vague_tv,item.getSearchName());

    }
}
