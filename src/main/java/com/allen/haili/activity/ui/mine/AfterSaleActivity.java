/*
 * Shows the user's return and exchange requests as a paged list. The list reloads from the first
 * page on every resume and on pull-to-refresh, and fetches the next page when the adapter asks for
 * more. getInfo builds the page request and hands it to the presenter, which answers through
 * showAfterSaleResult or showAfterSaleError. Both callbacks read the shared mPage to decide
 * whether the reply was a first page or an appended one. Tapping a row or its details button opens
 * TuiHuoDetailsActivity with a title chosen by the request type and the refund number.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.AfterSaleContract;
import com.allen.haili.activity.presenter.AfterSalePresenter;
import com.allen.haili.adapter.AfterSaleRvAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.AfterSaleBean;
import com.allen.haili.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

/**
 * 售后-退换售后列表
 */
public class AfterSaleActivity extends BaseMVPCompatActivity<AfterSaleContract.AfterSalePresenter> implements AfterSaleContract.AfterSaleView {

    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_title_right_tx)
    TextView unifiedHeadTitleRightTx;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;
    @BindView(R.id.after_sale_rv)
    RecyclerView afterSaleRv;
    @BindView(R.id.after_sale_swf)
    SwipeRefreshLayout afterSaleSwf;
    @BindView(R.id.after_sale_no_msg_layout)
    RelativeLayout noMsgRelayout;
    @BindView(R.id.no_msg_tv)
    TextView no_msg_tv;
    @BindView(R.id.no_msg_img)
    ImageView no_msg_img;
    /**
     * Page last requested, starting at 1; getInfo changes it before the request goes out, and the
     * result and error callbacks read it to tell a first page from a later one.
     */
    private int mPage = 1;


    /**
     * Created in initAdapter, which initView calls, so it exists before onResume first asks for
     * data.
     */
    private AfterSaleRvAdapter afterSaleRvAdapter;

    /**
     * Only the back layout is bound to this handler, so it just closes the screen.
     */
    @OnClick({R.id.unified_head_back_layout})
    public void onViewClicked() {
        closeActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale;
    }

    @Override
    public BasePresenter initPresenter() {
        return AfterSalePresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // titleBar lets the header bar account for the status bar's height, and statusBarDarkFont
        // draws the status bar icons in a dark colour.
        ImmersionBar.with(this).titleBar(unifiedHeadBarLayout).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title and the empty-state text and image are set once here; the empty-state layout
        // itself only appears when a first page comes back empty.
        unifiedHeadTitleTx.setText("退换售后");
        no_msg_tv.setText("暂无相关的申请记录");
        no_msg_img.setImageResource(R.mipmap.tuihuan_shouhou);

        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load comes from here rather than from initView, and returning from the details
        // screen always shows a fresh first page.
        getInfo(true);
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        afterSaleRvAdapter = new AfterSaleRvAdapter();
        afterSaleRv.setLayoutManager(new LinearLayoutManager(mContext));
        afterSaleRv.setAdapter(afterSaleRvAdapter);
        // 下拉加载更新数据
        afterSaleSwf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getInfo(true);
            }
        });
        // 上拉加载更多数据
        afterSaleRvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getInfo(false);
            }
        }, afterSaleRv);
        // 查看具体信息
        afterSaleRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row-click listener below does the same lookup; this child-click path acts
                // only on the details button id.
                AfterSaleBean.ObjBean.RecordsBean recordsBean = (AfterSaleBean.ObjBean.RecordsBean) adapter.getData().get(position);
                if (view.getId() == R.id.after_sale_rv_item_details_tv) {
                    if (recordsBean == null) {
                        return;
                    }
                    Bundle extras = new Bundle();
                    // Type "1" gets the refund-details title, "2" the return title and "3" the
                    // exchange title; any other value leaves titleName out of the bundle.
                    switch (recordsBean.getApplyType()){
                        case "1":
                            extras.putString("titleName", "退款详情");
                            break;
                        case "2":
                            extras.putString("titleName", "退货详情");

                            break;
                        case "3":
                            extras.putString("titleName", "换货详情");

                            break;
                    }
                    extras.putString("orderNumber", recordsBean.getRefundSn() + "");

                    startNActivity(TuiHuoDetailsActivity.class, extras);
                }
            }
        });
        // 查看具体信息
        afterSaleRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AfterSaleBean.ObjBean.RecordsBean recordsBean = (AfterSaleBean.ObjBean.RecordsBean) adapter.getData().get(position);
                if (recordsBean == null) {
                    return;
                }
                Bundle extras = new Bundle();
                switch (recordsBean.getApplyType()){
                    case "1":
                        extras.putString("titleName", "退款详情");
                        break;
                    case "2":
                        extras.putString("titleName", "退货详情");

                        break;
                    case "3":
                        extras.putString("titleName", "换货详情");

                        break;
                }
                extras.putString("orderNumber", recordsBean.getRefundSn() + "");

                startNActivity(TuiHuoDetailsActivity.class, extras);
            }
        });
    }

    /**
     * 获取退款售后申请信息
     *
     * @param isRefresh true 从第一页重新加载，false 加载下一页
     */
    private void getInfo(boolean isRefresh) {
        // Example: after two load-mores mPage is 3, so the request carries current=3 and size=10;
        // a pull-to-refresh sets it back to 1.
        if (isRefresh) {
            mPage = 1;
        } else {
            // The page advances before the response arrives; a failed load-more steps it back in
            // showAfterSaleError, so the next attempt asks for the same page again.
            mPage = mPage + 1;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("current", mPage + "");
        // Kept equal to the page size of 10 that showAfterSaleResult passes to setRvData.
        paramsMap.put("size", "10");
        mPresenter.getAfterSaleListInfo(paramsMap, mContext);
    }

    /**
     * 展示请求回来的数据
     */
    @Override
    public void showAfterSaleResult(AfterSaleBean listData) {
        // The spinner is stopped before the null check, so even a null reply to a refresh ends the
        // refresh animation.
        if (mPage == 1) {
            if (afterSaleSwf != null) {
                afterSaleSwf.setRefreshing(false);
            }
        }

        if (listData == null) return;
        String retCode = "" + listData.getCode();
        // Only a code of "1" counts as success; the code is concatenated into a string before it
        // is compared.
        if ("1".equals(retCode)) {
            List<AfterSaleBean.ObjBean.RecordsBean> valueData = listData.getObj().getRecords();
            if (mPage == 1) {
                // A null or empty first page swaps the list for the empty-state layout and hides
                // the refresh layout with it, so rows come back only after a later reload, such as
                // the one in onResume, returns data.
                if (valueData != null && valueData.size() > 0) {
                    AppUtils.setMyViewIsGone(noMsgRelayout);
                    AppUtils.setMyViewIsVisibity(afterSaleSwf);
                    setRvData(true, valueData, afterSaleRvAdapter,
                            10);
                } else {
                    AppUtils.setMyViewIsVisibity(noMsgRelayout);
                    AppUtils.setMyViewIsGone(afterSaleSwf);
                }
            } else {
                // Later pages pass false where the first page passes true, with the same page
                // size.
                setRvData(false, valueData, afterSaleRvAdapter,
                        10);
            }
        }

    }

    @Override
    public void showAfterSaleError(String errorResult) {
        // A failed first page stops the refresh spinner; a failed later page steps the page
        // back and tells the adapter the load failed.
        if (mPage == 1) {
            if (afterSaleSwf != null) {
                afterSaleSwf.setRefreshing(false);
            }
        } else {
            // Example: a failed request for page 3 sets mPage back to 2.
            mPage = mPage - 1;
            afterSaleRvAdapter.loadMoreFail();
        }
    }

    @Override
    public void showNetworkError() {

    }
}
