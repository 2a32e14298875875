/*
 * Shows a paged list of order income records with pull-to-refresh and pull-up loading. initData
 * asks for the first page, and the two listeners set in initView also call getInfo. getInfo moves
 * the shared page counter and asks the presenter for a page of ten. The presenter answers through
 * showOrderIncomeResult or showOrderIncomeError. Both end the refresh and load-more animations,
 * and the result handler reads page to decide whether to replace or append the rows and whether
 * more pages may follow.
 */
package com.allen.haili.activity.ui.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.IncomeDetailsContract;
import com.allen.haili.activity.presenter.IncomeDetailsPresenter;
import com.allen.haili.adapter.IncomeDetailsAdapter;
import com.allen.haili.adapter.VipGoodsRvAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.OrderIncomeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单收益列表
 */
public class IncomeDetailsActivity extends BaseMVPCompatActivity<IncomeDetailsContract.Presenter> implements IncomeDetailsContract.IView {
    @BindView(R.id.beauty_nursing_back_img)
    ImageView beautyNursingBackImg;
    @BindView(R.id.beauty_second_title_tv)
    TextView beautySecondTitleTv;
    @BindView(R.id.beauty_nursing_tb)
    Toolbar beautyNursingTb;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.search_result_rv)
    RecyclerView searchResultRv;
    @BindView(R.id.search_refresh)
    SmartRefreshLayout searchRefresh;
    /**
     * Page number sent as "current". getInfo changes it before each request and
     * showOrderIncomeResult reads it later, so it must still hold the page of the request being
     * answered.
     */
    private int page = 1;
    private VipGoodsRvAdapter vipGoodsRvAdapter;
    private IncomeDetailsAdapter incomeDetailsAdapter;

    @Override
    public BasePresenter initPresenter() {
        return IncomeDetailsPresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this)
                .titleBar(R.id.beauty_nursing_tb)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads page 1 as soon as the screen's data setup runs, without waiting for a pull
        // gesture.
        getInfo(true);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        initRvAdpater();
        // Pull-down restarts from page 1 and pull-up asks for the next page. Both go through
        // getInfo, so the page counter changes in one place only.
        searchRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getInfo(true);
            }
        });
        searchRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getInfo(false);
            }
        });
    }

    private void initRvAdpater() {
        incomeDetailsAdapter = new IncomeDetailsAdapter();
        searchResultRv.setLayoutManager(new LinearLayoutManager(this));
        searchResultRv.setAdapter(incomeDetailsAdapter);
        incomeDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    /**
     * Resets page to 1 for a refresh or adds one for load-more before building the request. For
     * example, after pages 1 and 2 a load-more sends current=3.
     */
    private void getInfo(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        HashMap<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("current", page + "");
        // Size 10 must match the record count tested in showOrderIncomeResult, which treats a full
        // page of ten as a sign that another page may exist.
        stringStringMap.put("size", "10");
        stringStringMap.put("type", "1");
        mPresenter.getOrderIncomeInfo(stringStringMap);
    }

    @Override
    public void showOrderIncomeResult(OrderIncomeBean orderIncomeBean) {
        // Both finish calls run on every response, so whichever gesture started the request stops
        // its animation.
        searchRefresh.finishRefresh();
        searchRefresh.finishLoadMore();
        // Appending an empty string compares the code as text. A null code becomes "null" and
        // falls into the else branch, which turns load-more off.
        if (orderIncomeBean != null && "1".equals(orderIncomeBean.getCode() + "")) {
            // Example: page 1 returns 10 records, so the list is replaced and load-more stays on.
            // A pull-up then fetches page 2, gets 4 records, appends them and turns load-more off.
            if (page == 1) {
                if (orderIncomeBean.getObj().getRecords().size() == 10) {
                    searchRefresh.setEnableLoadMore(true);
                } else {
                    searchRefresh.setEnableLoadMore(false);
                }
                incomeDetailsAdapter.setNewData(orderIncomeBean.getObj().getRecords());
            } else {
                incomeDetailsAdapter.addData(orderIncomeBean.getObj().getRecords());
                if (orderIncomeBean.getObj().getRecords().size() == 10) {
                    searchRefresh.setEnableLoadMore(true);
                } else {
                    searchRefresh.setEnableLoadMore(false);
                }
            }
        } else {
            searchRefresh.setEnableLoadMore(false);
        }
    }

    @Override
    public void showOrderIncomeError(String error) {
        if (page > 1) {
            page--;
        }
        searchRefresh.finishRefresh();
        searchRefresh.finishLoadMore();
    }

    @Override
    public void showNetworkError() {

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.beauty_nursing_back_img)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_details;
    }
}
