/*
 * Lists team members with swipe-to-refresh, adapter-driven load-more and an empty-state panel, and
 * links to MyReferrerActivity. Refresh sets mPage to 1 and load-more adds one, and each then calls
 * getInfo, which asks the presenter for fifteen records of type "5". showTeamListInfoResult shows
 * the total. On the first page it also switches between the list and the empty panel. It then
 * hands the records to setRvData, which replaces or appends them.
 */
package com.allen.haili.activity.ui.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.MyTeamContract;
import com.allen.haili.activity.presenter.MyTeamPresenter;
import com.allen.haili.adapter.MyTeamRvAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.MyTeamBean;
import com.allen.haili.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyTeamActivity extends BaseMVPCompatActivity<MyTeamContract.MyTeamPresenter> implements MyTeamContract.MyTeamView{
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
    @BindView(R.id.my_team_swf)
    SwipeRefreshLayout myTeamSwf;
    @BindView(R.id.my_team_rv)
    RecyclerView myTeamRv;
    @BindView(R.id.my_team_top_num_tv)
    TextView myTeamTopNumTv;
    @BindView(R.id.my_team_no_msg_relayout)
    RelativeLayout noMsgRelayout;
    private MyTeamRvAdapter myTeamRvAdapter;
    /**
     * Shared between the request builder and the callbacks. It is updated before a request, and
     * the callbacks read it to tell a first-page answer from a later one.
     */
    private int mPage = 1;//页码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_team;
    }

    @Override
    public BasePresenter initPresenter() {
        return MyTeamPresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this)
                .titleBar(unifiedHeadBarTopLayout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("我的团队");
        unifiedHeadTitleRightTx.setText("推荐人");
        AppUtils.setMyViewIsVisibity(unifiedHeadTitleRightTx);
        initMyAdapter();
        // Set to 1 again even though the field starts at 1, so the request made here always asks
        // for page 1.
        mPage = 1;
        getInfo();
    }

    @OnClick({R.id.unified_head_back_layout, R.id.unified_head_title_right_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.unified_head_title_right_tx:{
                startNActivity(MyReferrerActivity.class);
            }
            break;
        }
    }


    /**
     * 团队列表的adapter，加载更多与下拉刷新
     */
    private void initMyAdapter() {
        myTeamRvAdapter = new MyTeamRvAdapter();
        myTeamRv.setLayoutManager(new LinearLayoutManager(mContext));
        myTeamRv.setAdapter(myTeamRvAdapter);
        // The adapter calls this when the user reaches the end of the list. Passing myTeamRv ties
        // the load-more footer to this RecyclerView.
        myTeamRvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPage++;
                getInfo();
            }
        }, myTeamRv);
        myTeamSwf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                getInfo();
            }
        });
    }

    /**
     * 获取团队成员列表
     */
    private void getInfo() {
        HashMap<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("type", "5");
        stringStringMap.put("current", mPage + "");
        // Size 15 must match the value handed to setRvData, which treats fewer than fifteen
        // records as the last page.
        stringStringMap.put("size", "15");
        mPresenter.getMyTeamListInfo(stringStringMap, mContext);
    }

    @Override
    public void showTeamListInfoResult(MyTeamBean teamBean) {
        // The spinner is stopped only for first-page answers, because only page-1 requests come
        // from the swipe gesture or initView.
        if (mPage == 1 && myTeamSwf != null) {
            myTeamSwf.setRefreshing(false);
        }
        if (teamBean != null && "1".equals(teamBean.getCode() + "")) {
            // The count comes from the response's total, not from the rows loaded so far.
            myTeamTopNumTv.setText("成员人数" + teamBean.getObj().getTotal());
            List<MyTeamBean.ObjBean.RecordsBean> bannerBeans = teamBean.getObj().getRecords();
            // Only page 1 switches between the list and noMsgRelayout, so an empty later page
            // keeps the list visible.
            if (mPage == 1) {
                if (bannerBeans != null && bannerBeans.size() > 0) {
                    AppUtils.setMyViewIsGone(noMsgRelayout);
                    AppUtils.setMyViewIsVisibity(myTeamSwf);
                } else {
                    AppUtils.setMyViewIsVisibity(noMsgRelayout);
                    AppUtils.setMyViewIsGone(myTeamSwf);
                }
                setRvData(true, bannerBeans, myTeamRvAdapter, 15);
            } else {
                setRvData(false, bannerBeans, myTeamRvAdapter, 15);
            }

        } else if (mPage > 1) {
            mPage--;
            myTeamRvAdapter.loadMoreFail();
        }

    }

    @Override
    public void showTeamListInfoError(String error) {
        if (mPage == 1 && myTeamSwf != null) {
            myTeamSwf.setRefreshing(false);
        } else if (mPage > 1) {
            mPage--;
            myTeamRvAdapter.loadMoreFail();
        }
    }

    @Override
    public void showNetworkError() {
        if (mPage == 1 && myTeamSwf != null) {
            myTeamSwf.setRefreshing(false);
        } else if (mPage > 1) {
            mPage--;
            myTeamRvAdapter.loadMoreFail();
        }
    }

    @Override
    public void setRvData(boolean isRe, List beans, BaseQuickAdapter adapters, int page) {
        // A null list counts as zero records so the checks below still work. When appending, an
        // empty page adds nothing.
        int size = beans == null ? 0 : beans.size();
        if (isRe) {
            adapters.setNewData(beans);
        } else {
            if (size > 0)
                adapters.addData(beans);
        }
        // page is the page size here, not a page number. With 15: a full first page calls
        // loadMoreComplete. A second page of 7 is appended and calls loadMoreEnd(false). A first
        // page of 3 calls loadMoreEnd(true), where isRe serves as the adapter's gone flag that
        // hides the end footer.
        if (size < page) {
            adapters.loadMoreEnd(isRe);
        } else {
            adapters.loadMoreComplete();
        }
    }
}
