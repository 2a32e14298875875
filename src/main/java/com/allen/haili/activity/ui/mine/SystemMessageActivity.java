/*
 * Shows the user's system messages as a paged list with pull-to-refresh and load-more, 10 items
 * per request. initView sets up the adapter and both gesture listeners, then asks the presenter
 * for page 1. The presenter answers through showgetSystemMsgInfo, which uses isRefresh to decide
 * whether to replace or append, and uses the page size to decide whether more pages exist. Tapping
 * an unread item posts a read update, marks it read locally and opens MessageDetailActivity. The
 * gesture handlers and callbacks share the page, isRefresh and records fields.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.SystemMessageContract;
import com.allen.haili.activity.presenter.SystemMessagePresenter;
import com.allen.haili.adapter.SystemMessageAdapter;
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

/**
 * Description:系统消息
 */
public class SystemMessageActivity extends BaseMVPCompatActivity<SystemMessageContract.Presenter> implements SystemMessageContract.IView {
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
    private SystemMessageAdapter transactionLogisticAdapter;
    /**
     * True when the pending request should replace the list, false when it should append. It
     * starts true so the first load replaces.
     */
    private boolean isRefresh = true;
    /**
     * The page number of the most recent request, counting from 1.
     */
    private int page = 1;
    /**
     * The list from the last refresh; taps update the read status of its items.
     */
    private List<TransactionLogistiBean.ObjBean.RecordsBean> records;

    @Override
    public BasePresenter initPresenter() {
        return SystemMessagePresenter.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back click to this activity's views once
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_logistic;
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this).titleBar(R.id.beauty_nursing_tb).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        beauty_second_title_tv.setText("系统消息");
        initAdapter();
        searchRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 and replaces the list.
                isRefresh = true;
                page = 1;
                mPresenter.getSystemMsgInfo(1, 10);
            }
        });
        searchRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page moves forward before the request. For example, from page 2 it requests (3,
                // 10), and if that fails the error callback puts it back to 2.
                page++;
                isRefresh = false;
                mPresenter.getSystemMsgInfo(page, 10);
            }
        });
        // The first load of page 1 runs with isRefresh still at its default of true.
        mPresenter.getSystemMsgInfo(1, 10);
    }

    private void initAdapter() {
        transtionRv.setLayoutManager(new LinearLayoutManager(this));
        transactionLogisticAdapter = new SystemMessageAdapter();
        transtionRv.setAdapter(transactionLogisticAdapter);
        transactionLogisticAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 未读消息点击后标记为已读
                if (transactionLogisticAdapter.getData().get(position).getStatus().equals("0")) {
                    // The update request carries the message id with type 1.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", transactionLogisticAdapter.getData().get(position).getId());
                    map.put("type", 1);
                    mPresenter.postMsgUpdate(map2RequestBody(map));
                    // The status is set to read locally before the server replies;
                    // showpostMsgUpdate later redraws the list.
                    records.get(position).setStatus("1");
                }
                Bundle bundle = new Bundle();
                // The tapped item is passed to the detail screen as one serializable extra.
                bundle.putSerializable("msgDetail", (Serializable) transactionLogisticAdapter.getData().get(position));
                startActivity(MessageDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void showgetSystemMsgInfo(TransactionLogistiBean bean) {
        hideProgressDialog();
        if (bean.getObj().getRecords().size() > 0) {
            noDataTv.setVisibility(View.GONE);
            transtionRv.setVisibility(View.VISIBLE);
            if (isRefresh) {
                // records is replaced only on refresh; load-more pages are appended to the adapter
                // instead.
                records = bean.getObj().getRecords();
                transactionLogisticAdapter.setNewData(bean.getObj().getRecords());
                searchRefresh.finishRefresh();
                // A page shorter than 10 means it is the last one. For example, 7 records disables
                // load-more, and 10 records leaves it on.
                if (bean.getObj().getRecords().size() < 10) {
                    searchRefresh.setEnableLoadMore(false);
                } else {
                    searchRefresh.setEnableLoadMore(true);
                }
            } else {
                transactionLogisticAdapter.addData(bean.getObj().getRecords());
                searchRefresh.finishLoadMore();
                if (bean.getObj().getRecords().size() < 10) {
                    searchRefresh.setEnableLoadMore(false);
                }
            }
        } else {
            // An empty refresh shows the no-data text, but an empty load-more keeps the list
            // already on screen.
            if (isRefresh) {
                noDataTv.setVisibility(View.VISIBLE);
                transtionRv.setVisibility(View.GONE);
            }
            // Both gestures are finished, since either one may be running, and load-more is turned
            // off because nothing remains to fetch.
            searchRefresh.finishRefresh();
            searchRefresh.finishLoadMore();
            searchRefresh.setEnableLoadMore(false);
        }
    }

    @Override
    public void showNetworkError() {

    }


    @Override
    public void showgetgetSystemMsgInfoError(String error) {
        hideProgressDialog();
        searchRefresh.finishRefresh();
        searchRefresh.finishLoadMore();
        // Only a failed load-more steps page back, so the next pull asks for the same page again.
        // A failed refresh leaves page at 1.
        if (!isRefresh && page > 1) {
            page--;
        }
        showToast(error);
    }

    @Override
    public void showpostMsgUpdate(BaseJson baseJson) {
        // Redraws the list so the read status set on tap shows up.
        transactionLogisticAdapter.notifyDataSetChanged();
    }

    @Override
    public void showpostMsgUpdateError(String error) {

    }

    @OnClick(R.id.beauty_nursing_back_img)
    public void onViewClicked() {
        finish();
    }
}
