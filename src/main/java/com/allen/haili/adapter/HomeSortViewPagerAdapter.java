/*
 * Pages a fixed list of prebuilt views: each page's view is attached on instantiate, removed on
 * destroy, and also serves as the page key.
 */
package com.allen.haili.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 快捷方式 viewpage adapter
 */
public class HomeSortViewPagerAdapter extends PagerAdapter {

    private List<View> viewLists;

    public HomeSortViewPagerAdapter(List<View> viewLists){
        this.viewLists=viewLists;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView(viewLists.get(position));

    }

    @Override
    public Object  instantiateItem(ViewGroup container, int position) {
        container.addView(viewLists.get(position));
        // Returning the view itself as the key is what lets isViewFromObject match pages by
        // identity.
        return viewLists.get(position);
    }

    @Override
    public int getCount() {

        // A null list counts as zero pages.
        return viewLists!=null? viewLists.size():0;

    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {

        return arg0 == arg1;

    }

}
