/*
 * Binds HomeFragment's views from an inflated layout and later releases them. The constructor
 * looks up each required view by id in source, casts it where a type is given, and stores it in
 * the fragment's fields. It also attaches debounced click listeners to the message and search
 * containers, and both forward to target.onViewClicked. unbind reverses this once: it nulls the
 * fragment's fields and detaches both listeners, so the fragment stops referencing the view tree.
 */
package com.allen.haili.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.allen.haili.ui.category.DynamicSoreView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also makes it the flag that causes a second unbind call to
     * throw.
     */
    private HomeFragment target;

    /**
     * Kept only so unbind can remove the listener set in the constructor, because the fragment has
     * no field for this view.
     */
    private View homeMessageRlView;
    private View homeSearchLlView;

    /**
     * Each lookup throws if the id is missing from source or, for typed lookups, if the view has a
     * different class. The quoted text names the field or method in that error. Lookups run in
     * order, so a failure leaves the earlier fields already assigned.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.homeTitleMsgTv = Utils.findRequiredViewAsType(source, R.id.home_title_msg_tv, "field 'homeTitleMsgTv'", TextView.class);
        target.homeTitleSearchTv = Utils.findRequiredViewAsType(source, R.id.home_title_search_tv, "field 'homeTitleSearchTv'", TextView.class);
        target.homeTitleRl = Utils.findRequiredViewAsType(source, R.id.home_title_rl, "field 'homeTitleRl'", Toolbar.class);
        target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'homeRefresh'", SmartRefreshLayout.class);
        target.fragmentHomeFl = Utils.findRequiredViewAsType(source, R.id.fragment_home_fl, "field 'fragmentHomeFl'", RelativeLayout.class);
        target.itemBanner = Utils.findRequiredViewAsType(source, R.id.item_banner, "field 'itemBanner'", Banner.class);
        target.cardSeckillTb = Utils.findRequiredViewAsType(source, R.id.card_seckill_tb, "field 'cardSeckillTb'", TabLayout.class);
        target.cardSeckillVp = Utils.findRequiredViewAsType(source, R.id.card_seckill_vp, "field 'cardSeckillVp'", ViewPager.class);
        target.fragmentHomeSeckillLl = Utils.findRequiredViewAsType(source, R.id.fragment_home_seckill_ll, "field 'fragmentHomeSeckillLl'", LinearLayout.class);
        target.cardRecommendRv = Utils.findRequiredViewAsType(source, R.id.card_recommend_rv, "field 'cardRecommendRv'", RecyclerView.class);
        target.fragmentHomeRecommendLl = Utils.findRequiredViewAsType(source, R.id.fragment_home_recommend_ll, "field 'fragmentHomeRecommendLl'", LinearLayout.class);
        target.itemSortViewDs = Utils.findRequiredViewAsType(source, R.id.item_sort_view_ds, "field 'itemSortViewDs'", DynamicSoreView.class);
        target.itemHomeCapsuleImg = Utils.findRequiredViewAsType(source, R.id.item_home_capsule_img, "field 'itemHomeCapsuleImg'", ImageView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.home_main_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
        target.homeMainImg = Utils.findRequiredViewAsType(source, R.id.home_main_fragment_img, "field 'homeMainImg'", ImageView.class);
        target.homeMainImg2 = Utils.findRequiredViewAsType(source, R.id.home_main_fragment_img2, "field 'homeMainImg2'", ImageView.class);
        target.home_baokuan_rv = Utils.findRequiredViewAsType(source, R.id.home_baokuan_rv, "field 'home_baokuan_rv'", RecyclerView.class);
        target.home_msg_number_tv = Utils.findRequiredViewAsType(source, R.id.home_msg_number_tv, "field 'home_msg_number_tv'", TextView.class);
        // This is an untyped lookup, so the field receives a plain View with no cast.
        target.home_toolbar_view = Utils.findRequiredView(source, R.id.home_toolbar_view, "field 'home_toolbar_view'");
        target.seckill_rv = Utils.findRequiredViewAsType(source, R.id.seckill_rv, "field 'seckill_rv'", RecyclerView.class);
        target.mMiaoshaShiTv = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_shi, "field 'mMiaoshaShiTv'", TextView.class);
        target.mMiaoshaMinterTv = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_minter, "field 'mMiaoshaMinterTv'", TextView.class);
        target.mMiaoshaSecondTv = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_second, "field 'mMiaoshaSecondTv'", TextView.class);
        target.seckillTimeLl = Utils.findRequiredViewAsType(source, R.id.seckill_time_ll, "field 'seckillTimeLl'", LinearLayout.class);
        target.skillTitleTv = Utils.findRequiredViewAsType(source, R.id.skill_title_tv, "field 'skillTitleTv'", TextView.class);
        target.home_baokuan_ll = Utils.findRequiredViewAsType(source, R.id.home_baokuan_ll, "field 'home_baokuan_ll'", LinearLayout.class);
        // This view is not stored on the fragment. Both clickable views share the onViewClicked
        // handler, and the clicked view passed along is the only thing that tells the two sources
        // apart.
        view = Utils.findRequiredView(source, R.id.home_message_rl, "method 'onViewClicked'");
        homeMessageRlView = view;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
        // pending, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_search_ll, "method 'onViewClicked'");
        homeSearchLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Copies target to a local before clearing the field so the fragment's fields can still be
     * nulled through it. A second call sees null and throws IllegalStateException instead of
     * passing silently.
     */
    public void unbind() {
        HomeFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so that the binding itself no longer references the fragment.
            this.target = null;
            target.homeTitleMsgTv = null;
            target.homeTitleSearchTv = null;
            target.homeTitleRl = null;
            target.homeRefresh = null;
            target.fragmentHomeFl = null;
            target.itemBanner = null;
            target.cardSeckillTb = null;
            target.cardSeckillVp = null;
            target.fragmentHomeSeckillLl = null;
            target.cardRecommendRv = null;
            target.fragmentHomeRecommendLl = null;
            target.itemSortViewDs = null;
            target.itemHomeCapsuleImg = null;
            target.nestedScrollView = null;
            target.homeMainImg = null;
            target.homeMainImg2 = null;
            target.home_baokuan_rv = null;
            target.home_msg_number_tv = null;
            target.home_toolbar_view = null;
            target.seckill_rv = null;
            target.mMiaoshaShiTv = null;
            target.mMiaoshaMinterTv = null;
            target.mMiaoshaSecondTv = null;
            target.seckillTimeLl = null;
            target.skillTitleTv = null;
            target.home_baokuan_ll = null;
            // Removing the listeners drops the anonymous classes' captured references to target,
            // which the views would otherwise keep holding.
            homeMessageRlView.setOnClickListener(null);
            this.homeMessageRlView = null;
            homeSearchLlView.setOnClickListener(null);
            this.homeSearchLlView = null;
        }
    }
}
