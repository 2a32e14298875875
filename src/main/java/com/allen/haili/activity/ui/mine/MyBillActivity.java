/*
 * Shows the user's orders as five tabs, each a BillFragment, in a ViewPager linked to a
 * PagerSlidingTabStrip. initView builds the fragment list and tab titles, reads the tab to open
 * from the intent extras, and connects the pager to the strip. Tapping a tab calls uppInfos on the
 * fragment at that position. No presenter is created.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.ui.mine.bill.BillFragment1;
import com.allen.haili.activity.ui.mine.bill.BillFragment2;
import com.allen.haili.activity.ui.mine.bill.BillFragment3;
import com.allen.haili.activity.ui.mine.bill.BillFragment4;
import com.allen.haili.activity.ui.mine.bill.BillFragment5;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.view.PagerSlidingTabStrip;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MyBillActivity extends BaseMVPCompatActivity {


    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;
    @BindView(R.id.my_bill_tab)
    PagerSlidingTabStrip myBillTab;
    @BindView(R.id.my_bill_viewpage)
    ViewPager myBillViewpage;
    @BindView(R.id.unified_head_title_bar_View)
    View myst;
    /**
     * Tab opened at start when no extras are given; with 1 the second tab is selected.
     */
    private int billIndex = 1;
    private List<Fragment> fragmentList = new ArrayList();
    /**
     * Must have one title per fragment in fragmentList, because getPageTitle reads this array with
     * the pager's position.
     */
    private String[] titleBar = new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};


    @Override
    protected void initImmbar() {
        super.initImmbar();
        // The status bar colour is applied to the view bound as myst.
        ImmersionBar.with(this).statusBarView(myst).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bill;
    }

    @Override
    public BasePresenter initPresenter() {
        // Returning null means no presenter exists here; nothing in this class uses mPresenter.
        return null;
    }

    public BaseMVPCompatActivity getActivityCon() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("我的订单");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so extras without "billIndex" open
            // the first tab, not the default of 1.
            billIndex = bundle.getInt("billIndex");
        }
        // Order matters: the tab switch below casts the fragment at each position to the class
        // added at that index.
        fragmentList.add(new BillFragment1());
        fragmentList.add(new BillFragment2());
        fragmentList.add(new BillFragment3());
        fragmentList.add(new BillFragment4());
        fragmentList.add(new BillFragment5());
        // The adapter serves the instances kept in fragmentList, so the same objects it shows are
        // the ones reached in the tab callback.
        myBillViewpage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragmentList.set(position, fragment);
                return fragment;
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
        LogUtils.logd("billIndex:" + billIndex);
        // The pager position is set before the strip is attached, and setDefaultIndex gives the
        // strip the same starting tab.
        myBillViewpage.setCurrentItem(billIndex);
        myBillTab.setDefaultIndex(billIndex);
        myBillTab.setLayoutWeight(1);
        myBillTab.setSmoothScroll(true);
        myBillTab.setViewPager(myBillViewpage);
        myBillTab.setTabs(titleBar);
        myBillTab.setAutoHideBadge(true);
        // A badge is added on the starting tab and then hidden along with all others, so no badge
        // is visible when the screen opens.
        myBillTab.addBadge(billIndex);
        myBillTab.hideAllBadge();
        myBillTab.hideBadge(0);

        myBillTab.setOnTabClickListener(new PagerSlidingTabStrip.onTabClickListener() {
            @Override
            public void onTabClick(int position) {
                LogUtils.logd("ps位置:" + position);
                // Each position is cast to its own fragment class; a position outside 0 to 4
                // matches no case and does nothing.
                switch (position) {
                    case 0:
                        ((BillFragment1)fragmentList.get(position)).uppInfos();
                        break;
                    case 1:
                        ((BillFragment2)fragmentList.get(position)).uppInfos();
                        break;
                    case 2:
                        ((BillFragment3)fragmentList.get(position)).uppInfos();
                        break;
                    case 3:
                        ((BillFragment4)fragmentList.get(position)).uppInfos();
                        break;
                    case 4:
                        ((BillFragment5)fragmentList.get(position)).uppInfos();
                        break;
                }
            }
        });
    }

    @OnClick({R.id.unified_head_back_layout, R.id.my_bill_tab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(MyBillActivity.this);
                break;
            // Clicks on the strip view itself are caught but do nothing; tab changes go through
            // the tab click listener.
            case R.id.my_bill_tab:
                break;
        }
    }

    @Override
    protected void onResume() {
        // Only logs; the tabs are not refreshed on resume, only through a tab tap.
        super.onResume();
        LogUtils.logd("支付返回");
    }
}
