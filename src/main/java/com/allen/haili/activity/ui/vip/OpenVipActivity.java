/*
 * Shows a paged list of VIP member products in a SmartRefreshLayout and opens a product's detail
 * screen on tap. initView sets up the list and asks the presenter for page 1. A pull-down asks for
 * page 1 again and a pull-up asks for the next page; both go through getVipMemberProd, which keeps
 * the current page in page2. The presenter answers through showVipMemberProdsResult or
 * showVipMemberProdsError. Both read page2 to tell a first page from a later one, and the error
 * path rolls it back.
 */
package com.allen.haili.activity.ui.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.OpenVipContract;
import com.allen.haili.activity.presenter.OpenVipPresenter;
import com.allen.haili.activity.ui.main.VipGoodDetailActivity;
import com.allen.haili.adapter.VipFgRvAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.VipMemberProdsBean;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.view.MyRecyclerViewGlideLayoutManager;
import com.allen.haili.view.MyRecyclerViewLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenVipActivity extends BaseMVPCompatActivity<OpenVipContract.Presenter> implements OpenVipContract.IView {
    @BindView(R.id.beauty_category_name_tv)
    TextView beautyCategoryNameTv;
    @BindView(R.id.beauty_nursing_tb)
    Toolbar beautyNursingTb;
    //礼包列表
    @BindView(R.id.vip_fg_kaitong_no_layout2_rv)
    RecyclerView vipFgKaitongNoLayout2Rv;
    @BindView(R.id.vip_fg_srf)
    SmartRefreshLayout vipFgSrf;

    private VipFgRvAdapter vipFgRvAdapter;

    /**
     * Page number of the most recent request, starting at 1. It is shared by the request builder
     * and both reply handlers, which assume it still matches the page last asked for.
     */
    private int page2 = 1;


    @Override
    public BasePresenter initPresenter() {
        return OpenVipPresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // titleBar makes ImmersionBar pad the toolbar by the status-bar height, so the title is
        // not drawn under the status bar.
        ImmersionBar.with(this).
                titleBar(R.id.beauty_nursing_tb).
                init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRvAdpater();
        // Passing true starts from page 1, so the first load and a pull-down refresh share one
        // path.
        getVipMemberProd(true);
    }

    private void initRvAdpater() {
        //会员
        MyRecyclerViewGlideLayoutManager myRecyclerViewLayoutManager2 = new MyRecyclerViewGlideLayoutManager(this, 2);
        vipFgRvAdapter = new VipFgRvAdapter();
        myRecyclerViewLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        MyRecyclerViewLayoutManager myRecyclerViewLayoutManager = new MyRecyclerViewLayoutManager(this);
        myRecyclerViewLayoutManager2.setScrollEnabled(false);
        myRecyclerViewLayoutManager.setOrientation(RecyclerView.VERTICAL);
        myRecyclerViewLayoutManager.setScrollEnabled(false);

        vipFgKaitongNoLayout2Rv.setLayoutManager(myRecyclerViewLayoutManager2);
        vipFgKaitongNoLayout2Rv.setAdapter(vipFgRvAdapter);

        //SmartRefreshLayout
        vipFgSrf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新当前
                getVipMemberProd(true);
            }
        });
        //加载更多监听
        vipFgSrf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //往下一页
                getVipMemberProd(false);
            }
        });

        vipFgRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes the adapter's own data list; a null entry opens
                // nothing.
                List<VipMemberProdsBean.ObjBean.RecordsBean> mData = adapter.getData();
                VipMemberProdsBean.ObjBean.RecordsBean recordsBean = mData.get(position);
                if (recordsBean != null) {
                    Bundle b = new Bundle();
                    // The detail screen receives the record's member product id under the key
                    // prod_id.
                    b.putInt("prod_id", recordsBean.getMemberProductId());
                    startNewActivity(VipGoodDetailActivity.class, b);
                }
            }
        });
    }

    /**
     * 获取会员产品(礼包)(flag为true时,表示请求第一页)
     *
     * @param flag
     */
    private void getVipMemberProd(boolean flag) {
        // Example: after pages 1 and 2 have loaded, a pull-up makes page2 3 and sends current=3
        // and size=10. A pull-down at any time sends current=1.
        if (flag) {
            page2 = 1;
        } else {
            page2++;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("current", "" + page2);
        // This page size of 10 is the same figure passed to setRvAdapterData in the result
        // handler.
        map.put("size", "10");
        mPresenter.getVipMemberProds(map);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_vip;
    }

    @OnClick(R.id.beauty_nursing_back_img)
    public void onViewClicked() {
        finish();
    }

    /**
     * 获取会员产品(礼包)
     *
     * @param vipMemberProdsBean
     */
    @Override
    public void showVipMemberProdsResult(VipMemberProdsBean vipMemberProdsBean) {
        //设置完成(停止刷新)
        if (vipFgSrf != null) {
            // Only the refresh spinner is stopped here; ending load-more is left to
            // setRvAdapterData, or to showVipMemberProdsError for an unsuccessful reply.
            vipFgSrf.finishRefresh();
        }

        // Concatenating with an empty string lets the check work whatever type getCode returns; a
        // null code becomes the text "null" and fails. Any failing reply, including a null bean,
        // goes to the error handler, so load-more is still ended.
        if (vipMemberProdsBean != null && "1".equals("" + vipMemberProdsBean.getCode())) {
            List<VipMemberProdsBean.ObjBean.RecordsBean> list2 = vipMemberProdsBean.getObj().getRecords();
            LogUtils.logd("会员礼包listSize:" + list2.size());
            // page2 is read here rather than passed along by the presenter. It selects true for
            // the first page and false for later ones when calling the inherited setRvAdapterData.
            if (page2 == 1) {
                setRvAdapterData(true, vipFgKaitongNoLayout2Rv, vipFgRvAdapter, list2, vipFgSrf, 10);
            } else {
                setRvAdapterData(false, vipFgKaitongNoLayout2Rv, vipFgRvAdapter, list2, vipFgSrf, 10);
            }
        } else {
            showVipMemberProdsError("");
        }


    }

    @Override
    public void showVipMemberProdsError(String msg) {
        //显示出错(停止刷新,加载更多)
        // The failed page is asked for again by the next load-more.
        if (page2 > 1) {
            // Example: a failed request for page 3 leaves page2 at 2, while a failed page 1 stays
            // at 1.
            page2 = page2 - 1;
        }
        if (vipFgSrf != null) {
            // Both spinners are stopped because the failure may follow either a refresh or a
            // load-more.
            vipFgSrf.finishRefresh();
            vipFgSrf.finishLoadMore();
        }
    }
}
