/*
 * Shows a paged list of coupons requested with status "1" inside a pull-to-refresh layout, with an
 * empty-state panel for when nothing is returned. The first lazy display and each pull-down call
 * getCoupon(true), which resets mPage to 1. Each pull-up calls getCoupon(false), which advances
 * mPage, and both send a ten-item request through the presenter. The reply callbacks read mPage to
 * decide between replacing the rows and appending to them, and a failed load-more steps mPage
 * back. Tapping a row's coupon_go_use_tv child logs an analytics event and opens CouponUseActivity
 * with that row's record.
 */
package com.allen.haili.activity.ui.mine.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.haili.R;
import com.allen.haili.activity.contract.CouponTypeContract;
import com.allen.haili.activity.presenter.CouponTypePresenter;
import com.allen.haili.activity.ui.mine.CouponUseActivity;
import com.allen.haili.adapter.MyCouponAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.fragment.BaseMVPCompatFragment;
import com.allen.haili.bean.CouponTypeBean;
import com.allen.haili.ui.ListSpacingDecoration;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.YouMengUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class NoUseFragment extends BaseMVPCompatFragment<CouponTypeContract.Presenter> implements CouponTypeContract.IView {

    /**
     * One-based page of the latest request; getCoupon sets it, the reply callbacks read it, and a
     * failed load-more lowers it.
     */
    private int mPage = 1;
    @BindView(R.id.search_result_rv)
    RecyclerView mSearchResultRv;
    @BindView(R.id.search_refresh)
    SmartRefreshLayout mSearchRefresh;
    @BindView(R.id.no_msg_img)
    ImageView mNoMsgImg;
    @BindView(R.id.no_msg_tv)
    TextView mNoMsgTv;
    @BindView(R.id.coupon_no_rl)
    RelativeLayout mCouponNoRl;
    /**
     * Its data list is both the display source and the lookup the click listener uses to find the
     * tapped record.
     */
    private MyCouponAdapter mMyCouponAdapter;

    @Override
    public BasePresenter initPresenter() {
        return CouponTypePresenter.newInstance();
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_type;
    }

    @Override
    public void initUI(View parent, Bundle savedInstanceState) {
        mNoMsgImg.setImageResource(R.mipmap.coupon_none);
        mNoMsgTv.setText("暂无相关的优惠券");
        // The adapter and its click listener are set up before the refresh listeners, so every
        // callback finds them in place.
        initAdapter();
        mSearchRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCoupon(true);
            }
        });
        //上拉加载
        mSearchRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getCoupon(false);
            }
        });
    }

    private void initAdapter() {
        mMyCouponAdapter = new MyCouponAdapter();
        mSearchResultRv.setLayoutManager(new LinearLayoutManager(mContext));
        mSearchResultRv.addItemDecoration(new ListSpacingDecoration(mContext, R.dimen.pixel_10));
        mSearchResultRv.setAdapter(mMyCouponAdapter);
        // Child clicks are filtered by view id, so only the coupon_go_use_tv child of a row starts
        // navigation.
        mMyCouponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.coupon_go_use_tv) {
                    //去使用
                    YouMengUtil.onEvent(mContext, "130_WDFW_YHQ_QSY");
                    Bundle bundle = new Bundle();
                    // position indexes the adapter's current data, so it must refer to a row still
                    // in the list. The cast requires each record to implement Serializable.
                    bundle.putSerializable("coupon_info", (Serializable) mMyCouponAdapter.getData().get(position));
                    // CouponUseActivity receives the record in the bundle under the key
                    // "coupon_info".
                    startNewActivity(CouponUseActivity.class, bundle);
                }
            }
        });
    }
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is loaded from this lazy-init callback rather than from initUI, using the
        // same path as a pull-down.
        getCoupon(true);
    }

    /**
     * Example: refresh sends current=1; two load-mores then send 2 and 3. A failed load-more steps
     * the counter back.
     */
    private void getCoupon(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        } else {
            mPage++;
        }
        // The page size of "10" must match the >= 10 checks that decide whether load-more stays
        // on. The status value is the only difference from the sibling coupon lists.
        HashMap<String, String> map = new HashMap<>();
        map.put("current", mPage + "");
        map.put("size", "10");
        map.put("status", "1");
        // The outcome arrives in showgetCouponList or showgetCouponListError.
        mPresenter.getCouponList(map);
    }

    @Override
    public void showgetCouponList(CouponTypeBean bean) {
        // Both indicators are stopped on every reply, whatever kind of request was pending.
        mSearchRefresh.finishRefresh();
        mSearchRefresh.finishLoadMore();
        // Success requires a non-null bean whose code is the string "1". Otherwise the empty panel
        // is shown over whatever rows remain, and mPage is not changed.
        if (bean != null && "1".equals(bean.getCode())) {
            List<CouponTypeBean.ObjBean.RecordsBean> list = bean.getObj().getRecords();
            if (mPage == 1) {//刷新
                // Empty first page shows the empty view, clears stale rows and turns load-more
                // off.
                if (!NotNull.isNotNull(list) || list.size() <= 0) {
                    mCouponNoRl.setVisibility(View.VISIBLE);
                    mMyCouponAdapter.setNewData(null);
                    mSearchRefresh.setEnableLoadMore(false);
                } else {
                    mCouponNoRl.setVisibility(View.GONE);
                    mMyCouponAdapter.setNewData(list);
                    // A full first page, for example 10 records, leaves load-more on. A page of 6
                    // is treated as the end.
                    if (list.size() >= 10) {
                        mSearchRefresh.setEnableLoadMore(true);
                    } else {
                        mSearchRefresh.setEnableLoadMore(false);
                    }
                }
            } else {//加载更多
                // Appends only when later pages carry a list.
                if (NotNull.isNotNull(list)) {
                    mMyCouponAdapter.addData(list);
                }
                // A later page of 10 keeps paging on, while 9 or fewer, or a null list, turns it
                // off.
                if (NotNull.isNotNull(list) && list.size() >= 10) {
                    mSearchRefresh.setEnableLoadMore(true);
                } else {
                    mSearchRefresh.setEnableLoadMore(false);
                }
            }
        } else {
            mCouponNoRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showgetCouponListError(String msg) {
        // Only the indicator for the pending request is stopped, because a refresh failure has no
        // page to roll back.
        if (mPage == 1) {
            mSearchRefresh.finishRefresh();
        } else {
            mPage--;
            mSearchRefresh.finishLoadMore();
        }
    }
}
