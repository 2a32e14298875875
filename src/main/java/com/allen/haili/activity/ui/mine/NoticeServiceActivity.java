/*
 * Shows a paged, pull-to-refresh list of notice messages, fetched through the presenter ten at a
 * time. A refresh resets to page 1 and replaces the adapter data, while load more advances the
 * page and appends. The isRefresh flag, set by whichever gesture fired last, tells the success and
 * error callbacks which branch to take. Tapping an item with status "0" posts an update, sets the
 * local status to "1" and opens MessageDetailActivity with the item as a Serializable extra.
 * ButterKnife binds the views after super.onCreate returns.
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
import com.allen.haili.activity.contract.NoticeServiceContract;
import com.allen.haili.activity.presenter.NoticeServicePresenter;
import com.allen.haili.adapter.NoticeServiceAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.TransactionLogistiBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeServiceActivity extends BaseMVPCompatActivity<NoticeServiceContract.Presenter> implements NoticeServiceContract.IView {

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
     * True for the first load and for pull-to-refresh, false while a load-more request is pending;
     * the callbacks only see the value from the latest gesture.
     */
    private boolean isRefresh = true;
    /**
     * Last page requested; starts at 1, load more raises it, refresh resets it, and a failed load
     * more lowers it again.
     */
    private int page = 1;
    private NoticeServiceAdapter transactionLogisticAdapter;
    /**
     * The list passed to setNewData on the last non-empty refresh; it stays null until such a
     * result arrives.
     */
    private List<TransactionLogistiBean.ObjBean.RecordsBean> records;

    @Override
    public BasePresenter initPresenter() {
        return NoticeServicePresenter.newInstance();
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Pads the view with id beauty_nursing_tb below the status bar and asks for dark
        // status-bar icons, passing 0.2f as the status bar alpha.
        ImmersionBar.with(this).titleBar(R.id.beauty_nursing_tb).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        beauty_second_title_tv.setText("\u901a\u77e5\u6d88\u606f");
        initAdapter();
        // Pull-to-refresh always requests page 1 with size 10 and resets the counter, so the next
        // load more asks for page 2.
        searchRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                mPresenter.getNoticeServceInfo(1, 10);
            }
        });
        searchRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent. A failed request rolls it back,
                // so the next load more asks for that page again.
                page++;
                isRefresh = false;
                mPresenter.getNoticeServceInfo(page, 10);
            }
        });
        // The first load relies on the initial isRefresh = true, so its result replaces the list.
        mPresenter.getNoticeServceInfo(1, 10);

    }

    private void initAdapter() {
        transtionRv.setLayoutManager(new LinearLayoutManager(this));
        transactionLogisticAdapter = new NoticeServiceAdapter();
        transtionRv.setAdapter(transactionLogisticAdapter);
        transactionLogisticAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only items with status "0" trigger the update call; any other item goes straight
                // to the detail screen.
                if (transactionLogisticAdapter.getData().get(position).getStatus().equals("0")) {
                    // mark the message as read
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", transactionLogisticAdapter.getData().get(position).getId());
                    map.put("type", 2);
                    mPresenter.postMsgUpdate(map2RequestBody(map));
                    // The local item is changed before the server replies; the list is redrawn in
                    // showpostMsgUpdate once the update succeeds.
                    records.get(position).setStatus("1");
                }
                Bundle bundle = new Bundle();
                // The adapter item is passed whole, so its class must be Serializable or this cast
                // throws ClassCastException.
                bundle.putSerializable("msgDetail", (Serializable) transactionLogisticAdapter.getData().get(position));
                startActivity(MessageDetailActivity.class, bundle);

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_logistic;
    }

    @Override
    public void showgetNoticeServceInfo(TransactionLogistiBean bean) {
        hideProgressDialog();
        // A non-empty page shows the list. An empty page stops both spinners and turns load more
        // off.
        if (bean.getObj().getRecords().size() > 0) {
            noDataTv.setVisibility(View.GONE);
            transtionRv.setVisibility(View.VISIBLE);
            if (isRefresh) {
                records = bean.getObj().getRecords();
                transactionLogisticAdapter.setNewData(bean.getObj().getRecords());
                searchRefresh.finishRefresh();
                // A short page means there is nothing more to load. For example, 10 records leaves
                // load more on, while 7 records turns it off.
                if (bean.getObj().getRecords().size() < 10) {
                    searchRefresh.setEnableLoadMore(false);
                } else {
                    searchRefresh.setEnableLoadMore(true);
                }
            } else {
                // Appends without reassigning records. Only the refresh branch ever turns load
                // more back on.
                transactionLogisticAdapter.addData(bean.getObj().getRecords());
                searchRefresh.finishLoadMore();
                if (bean.getObj().getRecords().size() < 10) {
                    searchRefresh.setEnableLoadMore(false);
                }
            }
        } else {
            // An empty load-more page leaves the items already shown visible; only an empty
            // refresh shows the no-data text.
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
    public void showgetNoticeServceInfoError(String error) {
        hideProgressDialog();
        // Undoes the increment made in onLoadMore; a failed refresh leaves page at 1.
        if (!isRefresh) {
            page--;
        }
        searchRefresh.finishRefresh();
        searchRefresh.finishLoadMore();
        showToast(error);
    }

    @Override
    public void showpostMsgUpdate(BaseJson bean) {

        // Redraws every row so that the item whose status was set to "1" on click shows its new
        // state.
        transactionLogisticAdapter.notifyDataSetChanged();
    }

    @Override
    public void showpostMsgUpdateError(String error) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the back-click handler through
        // NoticeServiceActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * Closes the screen; clicks reach this method through the debounced listener that the binding
     * sets up.
     */
    @OnClick({R.id.beauty_nursing_back_img})
    public void onViewClicked() {
        finish();
    }
}
