/*
 * Supplies ViewPager pages from a fragment list set by setmFragment, with no page titles. Setting
 * the list notifies the pager. Because getItemPosition always returns POSITION_NONE, every
 * existing page is destroyed and recreated from the new list. A null list reports zero pages.
 */
package com.allen.haili.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class TabLayoutAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> mFragment;

    private FragmentManager fm;
    private Context context;

    public TabLayoutAdapter(FragmentManager fm, Context context) {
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
        return mFragment == null ? 0 : mFragment.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
