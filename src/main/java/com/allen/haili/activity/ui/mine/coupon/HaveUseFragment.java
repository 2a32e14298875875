/*
 * Shows a paged list of coupons requested with status "2" inside a pull-to-refresh layout, with an
 * empty-state panel shown when there is nothing to list. The first lazy display and each pull-down
 * call getCoupon(true), which resets mPage to 1. Each pull-up calls getCoupon(false), which
 * advances mPage, and both send a ten-item request through the presenter. The replies arrive in
 * showgetCouponList or showgetCouponListError, and both read mPage to decide whether the answer
 * replaces the list or extends it. mPage is therefore the state that the request and its reply
 * share. Load-more stays enabled only while pages come back full.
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
import com.allen.haili.adapter.MyCouponAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.fragment.BaseMVPCompatFragment;
import com.allen.haili.bean.CouponTypeBean;
import com.allen.haili.ui.ListSpacingDecoration;
import com.allen.haili.utils.NotNull;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class HaveUseFragment extends BaseMVPCompatFragment<CouponTypeContract.Presenter> implements CouponTypeContract.IView {

    /**
     * One-based number of the page most recently requested; written by getCoupon and by the error
     * callback, read by both reply callbacks.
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
     * Built in initAdapter during initUI; every reply callback writes into it, so it must exist
     * before the first request.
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
        // The empty-state panel's image and text are set once here; later code only toggles
        // mCouponNoRl's visibility.
        mNoMsgImg.setImageResource(R.mipmap.coupon_none);
        mNoMsgTv.setText("暂无相关的优惠券");
        // The adapter is created before the listeners are attached, so no refresh or load-more
        // reply can reach a null adapter.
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

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is requested from this lazy-init callback rather than from initUI, and it
        // goes through the same refresh path as a pull-down.
        getCoupon(true);
    }

    private void initAdapter() {
        mMyCouponAdapter = new MyCouponAdapter();
        mSearchResultRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds spacing between rows sized by the pixel_10 dimension resource.
        mSearchResultRv.addItemDecoration(new ListSpacingDecoration(mContext, R.dimen.pixel_10));
        mSearchResultRv.setAdapter(mMyCouponAdapter);
    }


    /**
     * Example: the first load sends current=1, and two pull-ups then send current=2 and current=3.
     */
    private void getCoupon(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        } else {
            // The counter is rolled back in showgetCouponListError when a load-more fails, so the
            // next load-more asks for the same page again.
            mPage++;
        }
        // The size of "10" must match the >= 10 checks in showgetCouponList, which treat a full
        // page as a sign that more may follow.
        HashMap<String, String> map = new HashMap<>();
        map.put("current", mPage + "");
        map.put("size", "10");
        map.put("status", "2");
        // The reply comes back through showgetCouponList or showgetCouponListError.
        mPresenter.getCouponList(map);
    }

    @Override
    public void showgetCouponList(CouponTypeBean bean) {
        mSearchRefresh.finishRefresh();
        mSearchRefresh.finishLoadMore();
        // Only a non-null bean whose code is the string "1" counts as success. Any other reply
        // falls through to the final else, which shows the empty panel but leaves the rows and
        // mPage unchanged.
        if (bean != null && "1".equals(bean.getCode())) {
            List<CouponTypeBean.ObjBean.RecordsBean> list = bean.getObj().getRecords();
            if (mPage == 1) {//刷新
                // An empty first page shows the empty-state view, clears the previous adapter
                // data and turns load-more off.
                if (!NotNull.isNotNull(list) || list.size() <= 0) {
                    mCouponNoRl.setVisibility(View.VISIBLE);
                    mMyCouponAdapter.setNewData(null);
                    mSearchRefresh.setEnableLoadMore(false);
                } else {
                    mCouponNoRl.setVisibility(View.GONE);
                    // A refresh replaces the whole list, so rows from earlier pages are dropped.
                    mMyCouponAdapter.setNewData(list);
                    // A first page of 10 records keeps load-more on. A page of 7 turns it off,
                    // because a short page is taken as the last one.
                    if (list.size() >= 10) {
                        mSearchRefresh.setEnableLoadMore(true);
                    } else {
                        mSearchRefresh.setEnableLoadMore(false);
                    }
                }
            } else {//加载更多
                // A null list on a later page adds nothing and is treated as the last page.
                if (NotNull.isNotNull(list)) {
                    mMyCouponAdapter.addData(list);
                }
                // Example: a later page with 10 records keeps paging on, while one with 4 records
                // or a null list turns it off.
                if (NotNull.isNotNull(list) && list.size() >= 10) {
                    mSearchRefresh.setEnableLoadMore(true);
                } else {
                    mSearchRefresh.setEnableLoadMore(false);
                }
            }
        } else {
            // The adapter's rows are left as they were, so the panel may appear over an old list.
            mCouponNoRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showgetCouponListError(String msg) {
        // On a refresh there is no counter to roll back, so only the refresh indicator is stopped.
        if (mPage == 1) {
            mSearchRefresh.finishRefresh();
        } else {
            mSearchRefresh.finishLoadMore();
            mPage--;
        }
    }
}
