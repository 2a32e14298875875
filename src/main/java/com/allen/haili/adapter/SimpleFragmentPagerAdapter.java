/*
 * Feeds a ViewPager from a caller-supplied fragment list, with a parallel list of tab titles.
 * setmFragment swaps the fragments and notifies the pager. Because getItemPosition always returns
 * POSITION_NONE, the pager drops and rebuilds every page on each notify instead of keeping the old
 * ones.
 */
package com.allen.haili.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class SimpleFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> mFragment;
    private ArrayList<String> mData;

    /**
     * Setting titles does not notify, so call this before setmFragment. getPageTitle indexes this
     * list by page position, so it needs at least getCount entries.
     */
    public void setmData(ArrayList<String> data) {
        this.mData = data;
    }

    private FragmentManager fm;
    private Context context;

    public SimpleFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.fm = fm;
        this.context = context;
    }

    public void setmFragment(ArrayList<Fragment> mFragment) {
        this.mFragment = mFragment;
        notifyDataSetChanged();

    }

    @Override
    public Fragment getItem(int i) {
        return mFragment.get(i);
    }


    @Override
    public int getCount() {
        // Before any fragments are set, the pager sees zero pages.
        return mFragment == null ? 0 : mFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return mData.get(position);

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
