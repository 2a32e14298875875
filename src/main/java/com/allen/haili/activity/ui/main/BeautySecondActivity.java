/*
 * Shows a two-column, paged grid of products for one category taken from the launching intent,
 * with three sort tabs (all, sales, price). initData reads the extras and sends the first request,
 * and initView builds the grid and the pull-to-refresh listeners. Every request goes through
 * getSearchInfo to the presenter, whose reply arrives in showgetBeautySecondDatas. The fields
 * page, isRefresh and sort are set before each request and read later. isRefresh decides whether a
 * reply replaces the list or is appended, and sort decides which tab is highlighted and how a
 * price tap toggles.
 */
package com.allen.haili.activity.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.BeautySecondContract;
import com.allen.haili.activity.presenter.BeautySecondPresenter;
import com.allen.haili.adapter.BeautySecondAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BeautySecondBean;
import com.allen.haili.ui.ListSpacingDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class BeautySecondActivity extends BaseMVPCompatActivity<BeautySecondContract.Presenter> implements BeautySecondContract.IView {
    @BindView(R.id.beauty_second_title_tv)
    TextView beautySecondTitleTv;
    @BindView(R.id.search_result_all_tv)
    TextView searchResultAllTv;
    @BindView(R.id.search_result_sales_tv)
    TextView searchResultSalesTv;
    @BindView(R.id.search_result_price_tv)
    TextView searchResultPriceTv;
    @BindView(R.id.search_result_rv)
    RecyclerView searchResultRv;
    @BindView(R.id.search_refresh)
    SmartRefreshLayout searchRefresh;

    /**
     * Holds the products on screen; a first-page reply replaces its data, and a later page is
     * appended to it.
     */
    private BeautySecondAdapter searchOrRecommendAdapter;
    /**
     * Page number sent as "current", starting at 1; a refresh or any sort tap resets it to 1, and
     * only load-more increments it.
     */
    private int page = 1;
    /**
     * Read when a reply arrives: true means the reply replaces the list, false means it is
     * appended to the end.
     */
    private boolean isRefresh = true;
    /**
     * Selected tab: 0 is all, 1 is sales, and 2 and 3 are the two price directions; it feeds
     * setSortTextView and the price toggle.
     */
    private int sort = 0;
    /**
     * Only the value 1 makes requests send type 1; any other value sends type 2, including the
     * default 0 when the extra is absent.
     */
    private int isHotBrand = 0;
    private int category_id_beauty_second;
    private String titleName;

    @Override
    public BasePresenter initPresenter() {
        return BeautySecondPresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this).titleBar(R.id.beauty_nursing_tb).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beauty_second;
    }

    @Override
    protected void initData() {
        super.initData();
        // With no extras the category stays 0, the title stays null and isHotBrand stays 0, and
        // the request still goes out with those values.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            category_id_beauty_second = bundle.getInt("category_id_beauty_second");
            titleName = bundle.getString("category_name_beauty_second");
            isHotBrand = bundle.getInt("isHotBrand", 0);
        }

        beautySecondTitleTv.setText(titleName);

        // The dialog is hidden in both the success callback and the error callback.
        showProgressDialog("正在加载", true);
        // Page 1, orderBy "0", size "10", sort "0": the same request the "all" tab sends, which
        // matches the tab highlighted just below.
        getSearchInfo(1, "0", "10", "0");

        setSortTextView(0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // showgetBeautySecondDatas dereferences this adapter, so it has to exist before any reply
        // arrives.
        initBeautySecondAdapter();

        setSmartRefreshLayoutListener();
    }

    private void initBeautySecondAdapter() {
        // Two products per row, separated by the pixel_10 dimension.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        searchResultRv.setLayoutManager(layoutManager);
        searchResultRv.addItemDecoration(new ListSpacingDecoration(this, R.dimen.pixel_10));
        searchResultRv.setHasFixedSize(true);

        searchOrRecommendAdapter = new BeautySecondAdapter();
        searchResultRv.setAdapter(searchOrRecommendAdapter);
        searchOrRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's current data, so after an append it still
                // maps to the tapped cell's product id.
                bundle.putInt("prod_id", searchOrRecommendAdapter.getData().get(position).getProdId());
                startNewActivity(GoodsDetailsActivity.class, bundle);
            }
        });
    }

    private void setSmartRefreshLayoutListener() {
        searchRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh returns to page 1 and the "all" order, with isRefresh true so
                // the reply replaces the list.
                page = 1;
                isRefresh = true;
                sort = 0;
                setSortTextView(sort);
                getSearchInfo(page, "0", "10", "0");
            }
        });
        searchRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page in the active order (sort 3 is price down) with
                // isRefresh false so the reply is appended. For example, after a refresh, page goes
                // from 1 to 2.
                page = page + 1;
                isRefresh = false;
                getSearchInfo(page, sort == 3 ? "1" : "0", "10", sort > 1 ? "2" : String.valueOf(sort));
            }
        });
    }

    /**
     * Highlights the tab for i and sets the price arrow. Values 0 and 1 highlight all or sales and
     * show the neutral price icon. A value of 2 highlights price with the up icon, and any other
     * value (3 in practice) highlights price with the down icon.
     */
    private void setSortTextView(int i) {
        if (i == 0) {
            searchResultAllTv.setTextColor(getResources().getColor(R.color.color_FF2F00));
            searchResultSalesTv.setTextColor(getResources().getColor(R.color.color_333333));
            searchResultPriceTv.setTextColor(getResources().getColor(R.color.color_333333));
            searchResultPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.search_price_no), null);
        } else if (i == 1) {
            searchResultAllTv.setTextColor(getResources().getColor(R.color.color_333333));
            searchResultSalesTv.setTextColor(getResources().getColor(R.color.color_FF2F00));
            searchResultPriceTv.setTextColor(getResources().getColor(R.color.color_333333));
            searchResultPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.search_price_no), null);
        } else if (i == 2) {
            searchResultAllTv.setTextColor(getResources().getColor(R.color.color_333333));
            searchResultSalesTv.setTextColor(getResources().getColor(R.color.color_333333));
            searchResultPriceTv.setTextColor(getResources().getColor(R.color.color_FF2F00));
            searchResultPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.search_price_up), null);
        } else {
            searchResultAllTv.setTextColor(getResources().getColor(R.color.color_333333));
            searchResultSalesTv.setTextColor(getResources().getColor(R.color.color_333333));
            searchResultPriceTv.setTextColor(getResources().getColor(R.color.color_FF2F00));
            searchResultPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.search_price_down), null);
        }
    }

    /**
     * Builds the request map for the presenter: categoryId from the extras, current page, orderBy,
     * page size and sort code, plus type derived from isHotBrand. current goes in as an integer,
     * while orderBy, size and sort go in as strings.
     */
    private void getSearchInfo(int current, String orderBy, String size, String sort) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryId", category_id_beauty_second);
        params.put("current", current);
        params.put("orderBy", orderBy);
        params.put("size", size);
        params.put("sort", sort);
        if (isHotBrand == 1) {
            params.put("type", 1);
        } else {
            params.put("type", 2);
        }
        mPresenter.getBeautySecondData(params);
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showgetBeautySecondDatas(BeautySecondBean beautySecondBean) {
        hideProgressDialog();
        // A first-page reply replaces the list, ends the refresh indicator and scrolls back to the
        // top. Otherwise the records are added after the existing ones and the load-more indicator
        // is ended.
        if (isRefresh) {
            searchRefresh.finishRefresh();
            searchOrRecommendAdapter.setNewData(beautySecondBean.getObj().getRecords());
            searchResultRv.scrollToPosition(0);
            ((GridLayoutManager) searchResultRv.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        } else {
            searchRefresh.finishLoadMore();
            searchOrRecommendAdapter.addData(beautySecondBean.getObj().getRecords());
        }
    }

    @Override
    public void showgetBeautySecondDatasError(String message) {
        // The dialog and the indicator are ended; the list keeps whatever it showed before.
        hideProgressDialog();
        if (isRefresh) {
            searchRefresh.finishRefresh();
        } else {
            searchRefresh.finishLoadMore();
            page = page - 1;
        }
    }

    @OnClick({R.id.beauty_nursing_back_img, R.id.beauty_nursing_search_img, R.id.search_result_sales_tv, R.id.search_result_price_tv, R.id.search_result_all_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.beauty_nursing_back_img:
                this.finish();
                break;
            case R.id.beauty_nursing_search_img:  // 搜索
                startActivity(SearchActivity.class);
                break;
            case R.id.search_result_sales_tv:   // 销量
                // Sales always restarts at page 1 and sends sort "1" with orderBy "0".
                sort = 1;
                setSortTextView(sort);
                isRefresh = true;
                page = 1;
                getSearchInfo(1, "0", "10", "1");
                break;
            case R.id.search_result_price_tv:   // 价格
                isRefresh = true;
                page = 1;
                // Price toggles between two orders and always sends sort "2". From 2 it goes to 3
                // with orderBy "1", from 3 back to 2 with orderBy "0", and from any other tab it
                // starts at 3 with orderBy "1". For example, tapping price twice from the all tab
                // sends orderBy "1" and then "0", showing the down arrow and then the up arrow.
                if (sort == 2) {
                    sort = 3;
                    setSortTextView(sort);
                    getSearchInfo(1, "1", "10", "2");
                } else if (sort == 3) {
                    sort = 2;
                    setSortTextView(sort);
                    getSearchInfo(1, "0", "10", "2");
                } else {
                    sort = 3;
                    setSortTextView(sort);
                    getSearchInfo(1, "1", "10", "2");
                }
                break;
            case R.id.search_result_all_tv:    // 综合
                // Restores the default order with the same request as the initial load.
                sort = 0;
                setSortTextView(sort);
                isRefresh = true;
                page = 1;
                getSearchInfo(1, "0", "10", "0");
                break;
        }
    }
}
