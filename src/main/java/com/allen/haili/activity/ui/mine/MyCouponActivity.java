/*
 * Shows the user's coupons on three swipeable pages (unused, used and expired) under a tab strip,
 * inside a screen with a back button and a search icon. The base activity inflates the layout
 * named by getLayoutId, then calls initView, which builds the page fragments and connects the
 * pager to the tab strip. The adapter finds a page's fragment and its title by the same index, so
 * fragmentList and titleBar must keep the same length and order.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.ui.mine.coupon.HaveUseFragment;
import com.allen.haili.activity.ui.mine.coupon.NoUseFragment;
import com.allen.haili.activity.ui.mine.coupon.OverdueFragment;
import com.allen.haili.activity.ui.web.ZxWebViewActivity;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.view.PagerSlidingTabStrip;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 优惠券
 */
public class MyCouponActivity extends BaseMVPCompatActivity {

    @BindView(R.id.beauty_nursing_tb)
    Toolbar mBeautyNursingTb;
    @BindView(R.id.my_bill_tab)
    PagerSlidingTabStrip mMyBillTab;
    @BindView(R.id.my_bill_viewpage)
    ViewPager mMyBillViewpage;
    /**
     * Index-aligned with titleBar: 0 is unused, 1 is used, 2 is expired.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] titleBar = {"未使用", "已使用", "已过期"};

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // titleBar pads the toolbar by the status bar height, and dark status-bar icons stay
        // readable on a light header.
        ImmersionBar.with(this).titleBar(R.id.beauty_nursing_tb).statusBarDarkFont(true).init();
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The order of adds sets which fragment each tab shows, and it must match the order of
        // titles.
        fragmentList.add(new NoUseFragment());
        fragmentList.add(new HaveUseFragment());
        fragmentList.add(new OverdueFragment());
        // The adapter hands back the same fragment instances held in fragmentList, so the count
        // and titles follow that list and the array.
        mMyBillViewpage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleBar[position];
            }
        });
        // The pager and the tab strip both start on index 0, so the selected tab matches the page
        // shown first.
        mMyBillViewpage.setCurrentItem(0);
        mMyBillTab.setDefaultIndex(0);
        mMyBillTab.setLayoutWeight(1);
        mMyBillTab.setSmoothScroll(true);
        // Linking the strip to the pager keeps the tab highlight in step with swipes.
        mMyBillTab.setViewPager(mMyBillViewpage);
        mMyBillTab.setTabs(titleBar);
        //角标处理
        mMyBillTab.setAutoHideBadge(true);
        mMyBillTab.addBadge(0);
        mMyBillTab.hideAllBadge();
        mMyBillTab.hideBadge(0);
        mMyBillTab.setOnTabClickListener(new PagerSlidingTabStrip.onTabClickListener() {
            @Override
            public void onTabClick(int position) {
            }
        });
    }

    @OnClick({R.id.beauty_nursing_back_img, R.id.beauty_nursing_search_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.beauty_nursing_back_img:
                closeActivity(this);
                break;
            case R.id.beauty_nursing_search_img:
                // The search icon opens a fixed coupon-rules address in the app's web view
                // activity instead of searching.
                ZxWebViewActivity.startWebViewActivity(this, "http://api.store.example/#/protocol/coupon");
                break;
        }
    }
}
