/*
 * Shows a paged list of coupons requested with status "0" inside a pull-to-refresh layout, with
 * its empty-state panel visible from the start. The first lazy display and each pull-down call
 * getCoupon(true), which resets mPage to 1. Each pull-up calls getCoupon(false), which advances
 * mPage, and both send a ten-item request through the presenter. The reply callbacks use mPage to
 * choose between replacing and appending rows. mPage is stepped back after a failed load-more, and
 * in this list also after a reply whose code is not success.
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

public class OverdueFragment extends BaseMVPCompatFragment<CouponTypeContract.Presenter> implements CouponTypeContract.IView {

    /**
     * One-based page of the latest request; getCoupon sets it, and both reply callbacks may lower
     * it.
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
     * Created in initAdapter during initUI, before any request can be sent or answered.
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
        // The empty panel starts out visible and is hidden only by a non-empty first page.
        mCouponNoRl.setVisibility(View.VISIBLE);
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
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is requested from this lazy-init callback, through the same refresh path
        // as a pull-down.
        getCoupon(true);
    }

    /**
     * Refresh resets to page 1, load-more advances, e.g. 1 → 2 → 3; the counter is reverted
     * when a load-more request fails.
     */
    private void getCoupon(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        } else {
            mPage++;
        }
        // The size of "10" pairs with the >= 10 checks in showgetCouponList. The status value
        // alone selects this list.
        HashMap<String, String> map = new HashMap<>();
        map.put("current", mPage + "");
        map.put("size", "10");
        map.put("status", "0");
        // Results come back through showgetCouponList or showgetCouponListError.
        mPresenter.getCouponList(map);
    }

    @Override
    public void showgetCouponList(CouponTypeBean bean) {
        // Both indicators are stopped on any reply, whichever request was pending.
        mSearchRefresh.finishRefresh();
        mSearchRefresh.finishLoadMore();
        // Success means a non-null bean whose code equals the string "1". Anything else takes the
        // final else branch.
        if (bean != null && "1".equals(bean.getCode())) {
            List<CouponTypeBean.ObjBean.RecordsBean> list = bean.getObj().getRecords();
            if (mPage == 1) {//刷新
                // Empty first page shows the empty view, clears old rows and disables
                // load-more.
                if (!NotNull.isNotNull(list) || list.size() <= 0) {
                    mCouponNoRl.setVisibility(View.VISIBLE);
                    mMyCouponAdapter.setNewData(null);
                    mSearchRefresh.setEnableLoadMore(false);
                } else {
                    mCouponNoRl.setVisibility(View.GONE);
                    mMyCouponAdapter.setNewData(list);
                    // A first page of 10 records keeps load-more enabled; one of 8 ends paging.
                    if (list.size() >= 10) {
                        mSearchRefresh.setEnableLoadMore(true);
                    } else {
                        mSearchRefresh.setEnableLoadMore(false);
                    }
                }
            } else {//加载更多
                // Later pages are appended; a null list adds nothing and ends paging.
                if (NotNull.isNotNull(list)) {
                    mMyCouponAdapter.addData(list);
                }
                // A later page of 10 keeps paging on, while fewer records or a null list turns it
                // off.
                if (NotNull.isNotNull(list) && list.size() >= 10) {
                    mSearchRefresh.setEnableLoadMore(true);
                } else {
                    mSearchRefresh.setEnableLoadMore(false);
                }
            }
        } else {
            mCouponNoRl.setVisibility(View.VISIBLE);
            // The guard keeps the counter at 1 or above. For example, an unsuccessful reply to
            // page 3 sets mPage to 2, so the next pull-up asks for page 3 again.
            if (mPage > 1) {
                mPage--;
            }
        }
    }

    @Override
    public void showgetCouponListError(String msg) {
        // On a refresh there is no page to undo, so only the refresh indicator is stopped.
        if (mPage == 1) {
            mSearchRefresh.finishRefresh();
        } else {
            mSearchRefresh.finishLoadMore();
            mPage--;
        }
    }
}
