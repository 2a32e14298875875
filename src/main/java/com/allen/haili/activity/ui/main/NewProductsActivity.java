/*
 * Shows a category's new products as ten tabbed pages of NewProductsFragment with an auto-playing
 * image banner above them. initData reads category_id from the launching intent, builds the pager
 * and tabs, and asks the presenter for the category banner. The presenter answers through the
 * NewProductsContract.IView callbacks, and only showgetCateGoryBannerDatasData acts: it ends the
 * refresh animation and feeds the picture paths to the banner. The banner's loader and timing are
 * set in initView, so they are in place before start() runs. Tapping the back image closes the
 * screen.
 */
package com.allen.haili.activity.ui.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.NewProductsContract;
import com.allen.haili.activity.presenter.NewProductsPresenter;
import com.allen.haili.adapter.SimpleFragmentPagerAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.CategoryBannerBean;
import com.allen.haili.bean.NewProductsBean;
import com.allen.haili.bean.TopicBannerBean;
import com.allen.haili.fragment.NewProductsFragment;
import com.allen.haili.utils.GlideImageLoader;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;

/**
 * 新品推荐
 */
public class NewProductsActivity extends BaseMVPCompatActivity<NewProductsContract.Presenter> implements NewProductsContract.IView {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private SimpleFragmentPagerAdapter pagerAdapter;
    /**
     * Holds one fragment per tab title, in tab order, and is handed to the pager adapter.
     */
    private ArrayList<Fragment> mFragment;
    private NewProductsFragment fragment;
    @BindView(R.id.home_refresh)
    SmartRefreshLayout homeRefresh;
    @BindView(R.id.item_banner)
    Banner itemBanner;
    /**
     * Defaults to 0 and stays 0 when the intent carries no extras or no "category_id" key.
     */
    private int category_id;


    @Override
    public BasePresenter initPresenter() {
        return NewProductsPresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this).titleBar(R.id.beauty_nursing_tb).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBanner();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing id is sent to the
            // presenter as 0.
            category_id = bundle.getInt("category_id");
        }
        pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this);
        mFragment = new ArrayList<>();
        ArrayList<String> tabTitles = new ArrayList<>();
        // Always gives ten tabs, each titled "新品", so the loop below makes ten fragments.
        for (int i = 0; i < 10; i++) {
            tabTitles.add("新品");
        }
        //当数量小于5的时候全部显示出来
        if (tabTitles.size() < 5) {
            tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tablayout.setTabMode(TabLayout.MODE_FIXED);
        }
        // Each tab gets its own fresh fragment instance, so pages never share state.
        for (int i = 0; i < tabTitles.size(); i++) {
            NewProductsFragment f = NewProductsFragment.newInstance();
            mFragment.add(f);
        }
        pagerAdapter.setmData(tabTitles);
        pagerAdapter.setmFragment(mFragment);
        viewpager.setAdapter(pagerAdapter);
        // Setting the limit to the fragment count (10) keeps every page alive, so switching tabs
        // does not rebuild a page.
        viewpager.setOffscreenPageLimit(mFragment.size());
        tablayout.setupWithViewPager(viewpager);
        // The response comes back through showgetCateGoryBannerDatasData or
        // showgetCateGoryBannerDatasError.
        mPresenter.getCateGoryBannerDatas(category_id);
    }

    private void initBanner() {
        itemBanner.setImageLoader(new GlideImageLoader());
        itemBanner.setBannerAnimation(Transformer.Default);
        /**
         * 设置轮播图时间
         */
        itemBanner.isAutoPlay(true);
        // Each slide stays for 3000 ms before the banner moves to the next one.
        itemBanner.setDelayTime(3000);
        /**
         * 设置指示器位置（当banner模式中有指示器时）
         */
        itemBanner.setIndicatorGravity(6);
        /**
         * 设置点击事件
         */
        itemBanner.setOnBannerListener(position -> {
        });
    }

    @Override
    public void showgetCateGoryBannerDatasData(CategoryBannerBean news) {
        // Stops the pull-to-refresh animation once banner data has arrived.
        homeRefresh.finishRefresh();
        ArrayList<String> data = new ArrayList<>();
        // Takes one picture path per entry of getObj(), in order; an empty list gives the banner
        // no images.
        for (int i = 0; i < news.getObj().size(); i++) {
            data.add(news.getObj().get(i).getPic());
        }
        itemBanner.setImages(data);
        itemBanner.start();
    }

    @Override
    public void showgetCateGoryBannerDatasError(String error) {

    }

    @Override
    public void showgetTopicBannerData(TopicBannerBean news) {

    }

    @Override
    public void showgetTopicBannerError(String error) {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showgetNewProductsDatasData(NewProductsBean news) {

    }

    @Override
    public void showgetNewProductsDatasError(String error) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler through
        // NewProductsActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_products;
    }

    @OnClick(R.id.beauty_nursing_back_img)
    public void onViewClicked() {
        finish();
    }
}
