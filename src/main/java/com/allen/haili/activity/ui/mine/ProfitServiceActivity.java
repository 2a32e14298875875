/*
 * Shows a paged list of profit-service notices and lets the user open, mark as read, or delete
 * them. initView wires pull-to-refresh and load-more to the presenter's getProfitServceInfo with a
 * page size of 10, then requests page 1 at once. Replies arrive in showgetProfitServceInfo, which
 * reads the shared isRefresh flag to decide whether to replace the adapter data or append to it.
 * Tapping an unread item posts a read update and then navigates by the item's page value. A long
 * press offers a delete that, once it succeeds, reloads from page 1. page and isRefresh must be
 * set before each request, because the callbacks read them to interpret the reply.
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
import com.allen.haili.activity.contract.ProfitServiceContract;
import com.allen.haili.activity.presenter.ProfitServicePresenter;
import com.allen.haili.activity.ui.vip.CashWalletActivity;
import com.allen.haili.activity.ui.vip.OrderIncomeActivity;
import com.allen.haili.adapter.ProfitServiceAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.TransactionLogistiBean;
import com.allen.haili.ui.PopupList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收益服务通知
 */
public class ProfitServiceActivity extends BaseMVPCompatActivity<ProfitServiceContract.Presenter> implements ProfitServiceContract.IView {


    /**
     * Back arrow; its click is routed to onViewClicked, which finishes the activity.
     */
    @BindView(R.id.beauty_nursing_back_img)
    ImageView beautyNursingBackImg;
    @BindView(R.id.beauty_second_title_tv)
    TextView beauty_second_title_tv;

    @BindView(R.id.transtion_rv)
    RecyclerView transtionRv;
    @BindView(R.id.search_refresh)
    SmartRefreshLayout searchRefresh;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;

    /**
     * Holds the displayed records; every click handler looks up its item through getData() by
     * adapter position.
     */
    private ProfitServiceAdapter transactionLogisticAdapter;

    /**
     * True when the pending reply should replace the list (first load, pull-to-refresh, reload
     * after delete), false for load-more, which appends.
     */
    private boolean isRefresh = true;
    /**
     * Last page requested; reset to 1 on refresh and on reload after delete.
     */
    private int page = 1;
    /**
     * Assigned only when a refresh reply has records; the item click writes the read status
     * through this list by position.
     */
    private List<TransactionLogistiBean.ObjBean.RecordsBean> records;
    /**
     * Popup labels; initView adds one entry, and the popup handler deletes whichever entry is
     * chosen.
     */
    private List<String> popupMenuItemList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_logistic;
    }

    @Override
    public BasePresenter initPresenter() {
        return ProfitServicePresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Pads the title bar below the status bar and asks for dark status icons; ImmersionBar
        // uses 0.2f as the status-bar alpha where dark icons are not supported.
        ImmersionBar.with(this)
                .titleBar(R.id.beauty_nursing_tb)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        beauty_second_title_tv.setText("收益服务");

        // The adapter must exist before the first request below, so the reply has a list to fill.
        initAdapter();

        searchRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;

                // Passes literal 1 rather than page; both are 1 after the reset, so they agree.
                mPresenter.getProfitServceInfo(1, 10);
            }
        });

        searchRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; a failed load-more steps it back, so the next
                // attempt asks for the same page.
                page++;
                isRefresh = false;

                mPresenter.getProfitServceInfo(page, 10);
            }
        });

        // First load; the field initialisers already give isRefresh true and page 1, so the reply
        // is handled as a refresh.
        mPresenter.getProfitServceInfo(1, 10);

        popupMenuItemList.add(getString(R.string.delete));

    }

    private void initAdapter() {
        transtionRv.setLayoutManager(new LinearLayoutManager(this));
        transactionLogisticAdapter = new ProfitServiceAdapter();
        transtionRv.setAdapter(transactionLogisticAdapter);

        transactionLogisticAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Screen position of the pressed row; the popup is anchored at the row's
                // horizontal centre and its top edge, e.g. x 0 and width 1080 give an anchor x of
                // 540.
                int array[] = new int[2];
                view.getLocationOnScreen(array);
                PopupList popupList = new PopupList(view.getContext());
                popupList.showPopupListWindow(view, position, array[0] + view.getWidth() / 2, array[1], popupMenuItemList,
                        new PopupList.PopupListListener() {
                            @Override
                            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                                // Returning true lets the popup open for every row.
                                return true;
                            }

                            @Override
                            public void onPopupListClick(View contextView, int contextPosition, int position) {
                                // contextPosition is the long-pressed row, so its id is sent with
                                // type "3" as a string; map2RequestBody turns the map into the
                                // request body.
                                HashMap hashMap = new HashMap();
                                hashMap.put("id", transactionLogisticAdapter.getData().get(contextPosition).getId());
                                hashMap.put("type", "3");
                                mPresenter.postDeleteMsg(map2RequestBody(hashMap));

                            }
                        });
                // Returning true consumes the long press so the item click does not fire.
                return true;
            }
        });

        transactionLogisticAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // For a status "0" item, posts the read update and flips the local status to "1"
                // straight away without waiting for the reply; showpostMsgUpdate only redraws.
                if (transactionLogisticAdapter.getData().get(position).getStatus().equals("0")) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("id", transactionLogisticAdapter.getData().get(position).getId());
                    hashMap.put("type", 3);

                    mPresenter.postMsgUpdate(map2RequestBody(hashMap));
                    records.get(position).setStatus("1");
                }

                //1为收益订单，2为收益提现
                if (transactionLogisticAdapter.getData().get(position).getPage().equals("1")) {
                    startNewActivity(OrderIncomeActivity.class);
                } else if (transactionLogisticAdapter.getData().get(position).getPage().equals("2")) {
                    // Logs the analytics event before opening the wallet screen.
                    MobclickAgent.onEvent(mContext, "profit_withdrawal_click");
                    startNewActivity(CashWalletActivity.class);
                }
            }
        });
    }


    @Override
    public void showgetProfitServceInfo(TransactionLogistiBean bean) {
        hideProgressDialog();

        // A non-empty page shows the list and hides the empty-state text.
        if (bean.getObj().getRecords().size() > 0) {
            noDataTv.setVisibility(View.GONE);
            transtionRv.setVisibility(View.VISIBLE);

            if (isRefresh) {
                records = bean.getObj().getRecords();

                transactionLogisticAdapter.setNewData(bean.getObj().getRecords());
                searchRefresh.finishRefresh();

                // Load-more stays enabled only when a full page arrived: 10 records enable it, 7
                // disable it.
                if (bean.getObj().getRecords().size() < 10) {
                    searchRefresh.setEnableLoadMore(false);
                } else {
                    searchRefresh.setEnableLoadMore(true);
                }

            } else {
                // Appends the next page; a short page disables further load-more, but a full one
                // never re-enables it here.
                transactionLogisticAdapter.addData(bean.getObj().getRecords());
                searchRefresh.finishLoadMore();
                if (bean.getObj().getRecords().size() < 10) {
                    searchRefresh.setEnableLoadMore(false);
                }
            }
        } else {
            // An empty reply shows the empty-state text only on refresh; an empty load-more keeps
            // the rows already shown.
            if (isRefresh) {
                noDataTv.setVisibility(View.VISIBLE);
                transtionRv.setVisibility(View.GONE);
            }
            // Both indicators are finished because either kind of request may have produced this
            // empty reply.
            searchRefresh.finishRefresh();
            searchRefresh.finishLoadMore();
            searchRefresh.setEnableLoadMore(false);
        }

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showgetProfitServceInfoError(String error) {
        hideProgressDialog();
        // Only a failed load-more rolls the page back; the page > 1 guard keeps it at 1 or above,
        // and refresh failures leave it untouched.
        if (!isRefresh && page > 1) {
            page--;
        }
        searchRefresh.finishRefresh();
        searchRefresh.finishLoadMore();

        showToast(error);
    }

    @Override
    public void showpostMsgUpdate(BaseJson baseJson) {
        // The status was already changed locally on click, so this only redraws the rows.
        transactionLogisticAdapter.notifyDataSetChanged();
    }

    @Override
    public void showpostMsgUpdateError(String error) {

    }

    @Override
    public void showpostDeleteMsg(BaseJson data) {
        showToast(data.getMsg());
        // Reloads page 1 after a delete as a refresh, so the result replaces the list.
        isRefresh = true;
        page = 1;
        mPresenter.getProfitServceInfo(1, 10);
    }

    @Override
    public void showpostDeleteMsgError(String error) {
        showToast(error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the back-arrow click after super.onCreate, through
        // ProfitServiceActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.beauty_nursing_back_img)
    public void onViewClicked() {
        finish();
    }
}
