/*
 * Shows a paged list of transaction and logistics messages and opens a matching detail screen for
 * each tapped message. The presenter fetches pages of ten. showgetTransactionLogisInfo either
 * replaces or appends the adapter data depending on the shared isRefresh and page fields. The
 * refresh, load-more and delete callbacks set those fields before each request. Tapping an unread
 * item (status "0") posts a read update and marks the item locally, and a long press offers a
 * delete entry whose success reloads from page one.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.TransactionLogisticContract;
import com.allen.haili.activity.presenter.TransactionLogisticPresenter;
import com.allen.haili.adapter.TransactionLogisticAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.TransactionLogistiBean;
import com.allen.haili.ui.PopupList;
import com.allen.haili.utils.NotNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 物流动态
 */

public class TransactionLogisticActivity extends BaseMVPCompatActivity<TransactionLogisticContract.Presenter> implements TransactionLogisticContract.IView {

    @BindView(R.id.beauty_nursing_back_img)
    ImageView beautyNursingBackImg;
    @BindView(R.id.transtion_rv)
    RecyclerView transtionRv;
    @BindView(R.id.search_refresh)
    SmartRefreshLayout searchRefresh;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    private TransactionLogisticAdapter transactionLogisticAdapter;
    /**
     * True while the pending request is a first load or pull-to-refresh, so the response replaces
     * the list. False for load-more, so the response appends and a failure rolls page back.
     */
    private boolean isRefresh = true;
    /**
     * Last requested page number, starting at 1. Load-more raises it before the request, and the
     * error callback lowers it again for load-more only.
     */
    private int page = 1;
    /**
     * initView adds only the delete string, so the long-press popup has a single entry.
     */
    private List<String> popupMenuItemList = new ArrayList<>();//长按显示条目
    /**
     * Set only from refresh responses. A tapped item's status is changed to "1" here so the row
     * updates without refetching.
     */
    private List<TransactionLogistiBean.ObjBean.RecordsBean> records;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_logistic;
    }

    @Override
    public BasePresenter initPresenter() {
        return TransactionLogisticPresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this)
                .titleBar(R.id.beauty_nursing_tb)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initAdapter();
        // Pull-to-refresh resets to page 1 and sets isRefresh so the response replaces the rows
        // instead of appending.
        searchRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                mPresenter.getTransactionLogisInfo(1,10);
            }
        });

        // Load-more advances the page before requesting. For example, after page 1 is shown, the
        // next request asks for page 2 with size 10.
        searchRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isRefresh = false;
                mPresenter.getTransactionLogisInfo(page,10);
            }
        });

        // isRefresh starts true, so this first page fills the empty adapter through the replace
        // path.
        mPresenter.getTransactionLogisInfo(1, 10);
        popupMenuItemList.add(getString(R.string.delete));
    }

    private void initAdapter() {
        transtionRv.setLayoutManager(new LinearLayoutManager(this));
        transactionLogisticAdapter = new TransactionLogisticAdapter();
        transtionRv.setAdapter(transactionLogisticAdapter);
        transactionLogisticAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter BaseQuickAdapter, View view, int position) {
                // Screen coordinates of the pressed row. The popup anchors at the row's horizontal
                // centre and top edge, so a row at x 0 that is 720 wide gives x 360.
                final int[] location = new int[2];
                view.getLocationOnScreen(location);
                new PopupList(view.getContext()).showPopupListWindow(
                        view,
                        position,
                        location[0] + view.getWidth() / 2,
                        location[1],
                        popupMenuItemList,
                        new PopupList.PopupListListener() {
                            @Override
                            public boolean showPopupList(View adapterView, View contextView, int p) {
                                return true;
                            }

                            @Override
                            public void onPopupListClick(View contextView, int p, int position) {

                                Map<String, Object> map = new HashMap<>();
                                map.put("id", transactionLogisticAdapter.getData().get(p).getId());
                                map.put("type", "4");
                                mPresenter.postDeleteMsg(map2RequestBody(map));
                            }
                        }
                );
                // Returning true reports the long click as consumed.
                return true;
            }
        });

        transactionLogisticAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // An unread message (status "0") is reported to the server and set to "1" in
                // records at once. The adapter redraws when showpostMsgUpdate arrives.
                if (transactionLogisticAdapter.getData().get(position).getStatus().equals("0")) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", transactionLogisticAdapter.getData().get(position).getId());
                    map.put("type", 4);
                    mPresenter.postMsgUpdate(map2RequestBody(map));
                    records.get(position).setStatus("1");
                }

                // The message's page value picks the target. "1" opens order details with the
                // first order item's delivery data, "2" opens refund or return details, and "3"
                // opens the after-sale screen. Any other value does nothing.
                switch (transactionLogisticAdapter.getData().get(position).getPage()) {
                    case "1"://物流页面
                        Bundle bundle = new Bundle();
                        bundle.putString("isStatus", transactionLogisticAdapter.getData().get(position).getOrder().getStatus()+ "");
                        bundle.putString("orderNumber", transactionLogisticAdapter.getData().get(position).getOrderNumber()+ "");
                        // Only order item 0 is read. Appending "" turns each value, null included,
                        // into a string for the bundle.
                        bundle.putString("dvyType", transactionLogisticAdapter.getData().get(position).getOrder().getOrderItems().get(0).getDvyType() + "");
                        bundle.putString("dvyFlowId", transactionLogisticAdapter.getData().get(position).getOrder().getOrderItems().get(0).getDvyFlowId() + "");
                        bundle.putString("myOrderItemIds", transactionLogisticAdapter.getData().get(position).getOrder().getOrderItems().get(0).getOrderItemId() + "");
                        startNewActivity(OrderDetailsActivity.class, bundle);
                        break;

                    case "2"://退款/退货页面
                        Bundle bundle1 = new Bundle();
                        // applyType "1", "2" or "3" sets the refund, return or exchange title. Any
                        // other value leaves titleName unset.
                        switch (transactionLogisticAdapter.getData().get(position).getApplyType()) {
                            case "1":
                                bundle1.putString("titleName", "退款详情");
                                break;
                            case "2":
                                bundle1.putString("titleName", "退货详情");
                                break;
                            case "3":
                                bundle1.putString("titleName", "换货详情");
                                break;
                            default:
                                break;
                        }
                        bundle1.putString("orderNumber", transactionLogisticAdapter.getData().get(position).getRefundSn() + "");
                        startNActivity(TuiHuoDetailsActivity.class, bundle1);
                        break;

                    case "3"://售后页面

                        startNewActivity(AfterSaleActivity.class);
                        break;
                    default:

                        break;

                }
            }
        });
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showgetTransactionLogisInfo(TransactionLogistiBean logistiBean) {
        hideProgressDialog();
        // A non-null, non-empty record list shows the list and hides the empty notice. A page with
        // fewer than 10 records is treated as the last one, so load-more is turned off.
        if (NotNull.isNotNull(logistiBean.getObj().getRecords()) && logistiBean.getObj().getRecords().size() > 0) {
            noDataTv.setVisibility(View.GONE);
            transtionRv.setVisibility(View.VISIBLE);

            // On refresh, a full page of 10 turns load-more back on, because an earlier short page
            // may have disabled it.
            if (isRefresh) {
                records = logistiBean.getObj().getRecords();
                transactionLogisticAdapter.setNewData(logistiBean.getObj().getRecords());
                searchRefresh.finishRefresh();
                if (logistiBean.getObj().getRecords().size() < 10) {
                    searchRefresh.setEnableLoadMore(false);
                } else {
                    searchRefresh.setEnableLoadMore(true);
                }
            } else {
                // Appended pages only ever switch load-more off, so a full page keeps the current
                // setting.
                transactionLogisticAdapter.addData(logistiBean.getObj().getRecords());

                searchRefresh.finishLoadMore();
                if (logistiBean.getObj().getRecords().size() < 10) {
                    searchRefresh.setEnableLoadMore(false);
                }
            }

        } else {
            // An empty response hides the list only on refresh, so an empty load-more keeps the
            // rows already shown. Both spinners stop and load-more is disabled either way.
            if (isRefresh) {
                noDataTv.setVisibility(View.VISIBLE);
                transtionRv.setVisibility(View.GONE);
            }

            searchRefresh.finishRefresh();
            searchRefresh.finishLoadMore();
            searchRefresh.setEnableLoadMore(false);
        }
    }

    @Override
    public void showgetTransactionLogisInfoError(String errorMsg) {
        showToast(errorMsg);
        // A failed load-more undoes the page increment, so the next attempt asks for the same page
        // again.
        if (!isRefresh) {
            page--;
        }
        searchRefresh.finishRefresh();
        searchRefresh.finishLoadMore();
    }

    @Override
    public void showpostMsgUpdate(BaseJson msgUpdateBean) {
        // Redraws the rows so a status changed locally in onItemClick becomes visible.
        transactionLogisticAdapter.notifyDataSetChanged();
    }

    @Override
    public void showpostMsgUpdateError(String errorMsg) {

    }

    @Override
    public void showpostDeleteMsg(BaseJson baseJson) {
        showToast(baseJson.getMsg());
        // After a delete the list reloads from page 1, so row positions match the server's data
        // again.
        isRefresh = true;
        page = 1;
        mPresenter.getTransactionLogisInfo(1, 10);
    }

    @Override
    public void showpostDeleteMsgError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick back handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.beauty_nursing_back_img)
    public void onViewClicked() {
        finish();
    }

}
