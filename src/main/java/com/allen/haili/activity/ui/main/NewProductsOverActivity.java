/*
 * Shows a two-column grid of new products under a header banner, with pull-to-refresh and paged
 * load-more. initData reads category_id and asks the presenter for the topic banner and the first
 * page. Refresh and load-more listeners change the shared paging state (current, size, isRefresh)
 * before each request. showgetNewProductsDatasData then reads isRefresh to choose between
 * replacing and appending the list. The header banner is inflated by hand inside the adapter
 * header, because it is not part of the activity layout that ButterKnife binds. Page start and end
 * are reported to Umeng analytics.
 */
package com.allen.haili.activity.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.NewProductsContract;
import com.allen.haili.activity.presenter.NewProductsPresenter;
import com.allen.haili.adapter.NewProductsFragmentAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.CategoryBannerBean;
import com.allen.haili.bean.NewProductsBean;
import com.allen.haili.bean.TopicBannerBean;
import com.allen.haili.ui.ListSpacingDecoration;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.GlideImageLoader;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 新品推荐 二级界面
 */
public class NewProductsOverActivity extends BaseMVPCompatActivity<NewProductsContract.Presenter> implements NewProductsContract.IView {


    @BindView(R.id.fragment_new_products_rv)
    RecyclerView fragmentNewProductsRv;
    @BindView(R.id.home_refresh)
    SmartRefreshLayout homeRefresh;
    private Banner itemBanner;
    private List<NewProductsBean.ObjBean.RecordsBean> records;
    private NewProductsFragmentAdapter newProductsFragmentAdapter;
    /**
     * current is the 1-based page number and size the page length sent to the presenter.
     */
    private int current = 1;
    private int size = 10;
    /**
     * true means the next product response replaces the list; false means it is appended.
     */
    private boolean isRefresh = true;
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
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            category_id = bundle.getInt("category_id");
        }
        mPresenter.getTopicBanner(category_id);
        mPresenter.getNewProductsDatas(current, size);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initAdapter();
        homeRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh resets to page 1 and reloads both the products and the banner.
            isRefresh = true;
            current = 1;
            size = 10;
            mPresenter.getNewProductsDatas(current, size);
            mPresenter.getTopicBanner(category_id);
        });
        homeRefresh.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            // Load-more asks for the next page, e.g. page 2 after the first page of 10.
            current++;
            mPresenter.getNewProductsDatas(current, size);
        });
    }

    private void initAdapter() {
        newProductsFragmentAdapter = new NewProductsFragmentAdapter();
        // Two items per grid row, spaced by the pixel_10 dimension.
        fragmentNewProductsRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        fragmentNewProductsRv.addItemDecoration(new ListSpacingDecoration(mContext, R.dimen.pixel_10));
        fragmentNewProductsRv.setHasFixedSize(true);
        newProductsFragmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // prodId is a String, so it is converted to int before it goes into "prod_id" for
            // GoodsDetailsActivity.
            bundle.putInt("prod_id", BasTypeTransformationUtil.stringToInt(newProductsFragmentAdapter.getData().get(position).getProdId()));
            startNewActivity(GoodsDetailsActivity.class, bundle);
        });
        fragmentNewProductsRv.setAdapter(newProductsFragmentAdapter);
        // The banner header must be added here, because itemBanner only exists after getHeaderView
        // inflates it.
        newProductsFragmentAdapter.addHeaderView(getHeaderView(), 0, 1);
    }

    private void initBanner() {
        // Runs on every topic-banner response, so each refresh sets these banner options again.
        itemBanner.setImageLoader(new GlideImageLoader());
        itemBanner.setBannerAnimation(Transformer.Default);
        itemBanner.isAutoPlay(true);
        itemBanner.setDelayTime(3000);
        itemBanner.setIndicatorGravity(6);
        itemBanner.setOnBannerListener(position -> {
        });
    }

    private View getHeaderView() {
        //获取HeaderView
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_header_new_products, (ViewGroup) fragmentNewProductsRv.getParent(), false);
        itemBanner = headerView.findViewById(R.id.item_banner);
        return headerView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_products_over;
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showgetCateGoryBannerDatasData(CategoryBannerBean news) {

    }

    @Override
    public void showgetCateGoryBannerDatasError(String error) {

    }

    @Override
    public void showgetNewProductsDatasData(NewProductsBean news) {
        if (isRefresh) {
            // On refresh, the new records replace the list, and any earlier "no more" footer is
            // removed so that load-more works again.
            newProductsFragmentAdapter.setNewData(news.getObj().getRecords());
            homeRefresh.finishRefresh();
            newProductsFragmentAdapter.removeAllFooterView();
            homeRefresh.setEnableLoadMore(true);
        } else {
            // On load-more, a page shorter than size means the last page: with size 10 and 4
            // records, the footer is added, load-more is turned off, and the 4 records are
            // appended.
            if (news.getObj().getRecords().size() > 0) {
                homeRefresh.finishLoadMore();
                if (news.getObj().getRecords().size() < size) {
                    newProductsFragmentAdapter.addFooterView(getFoorView());
                    //数据全部加载完毕
                    homeRefresh.setEnableLoadMore(false);
                }
                newProductsFragmentAdapter.addData(news.getObj().getRecords());
            } else {
                // An empty page also ends paging, but there is nothing to append.
                homeRefresh.finishLoadMore();
                newProductsFragmentAdapter.addFooterView(getFoorView());
                //数据全部加载完毕
                homeRefresh.setEnableLoadMore(false);
            }
        }
    }

    //获取FootView
    private View getFoorView() {
        View footView = LayoutInflater.from(this).inflate(R.layout.foot_no_more_new_person_vip, (ViewGroup) fragmentNewProductsRv.getParent(), false);
        TextView footer_tv = footView.findViewById(R.id.footer_tv);
        // Makes the footer's text white.
        footer_tv.setTextColor(getResources().getColor(R.color.colorWhite));
        return footView;
    }

    @Override
    public void showgetNewProductsDatasError(String error) {
        if (isRefresh) {
            homeRefresh.finishRefresh(false);
        } else {
            current--;
            homeRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void showgetTopicBannerData(TopicBannerBean news) {
        // The banner reply also ends the refresh animation, since a refresh requests both the
        // products and the banner.
        homeRefresh.finishRefresh();
        initBanner();
        ArrayList<String> data = new ArrayList<>();
        // Collects one banner path per entry of getObj(), in order.
        for (int i = 0; i < news.getObj().size(); i++) {
            data.add(news.getObj().get(i).getBannerPath());
        }
        itemBanner.setImages(data);
        itemBanner.start();
    }

    @Override
    public void showgetTopicBannerError(String error) {

    }

    @OnClick(R.id.beauty_nursing_back_img)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name, so each visible period
        // is counted as one page view.
        MobclickAgent.onPageStart("新品好物"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("新品好物");
    }
}
