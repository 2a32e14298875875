/*
 * Shows VIP membership products in a paged, pull-to-refresh list and opens a product's detail page
 * when one is tapped. initView sets up the adapter and the refresh and load-more listeners, and
 * initData asks for the first page. Every request goes through getVipMemberProd, which moves the
 * shared page counter and hands a current/size map to the presenter. The presenter answers through
 * showVipMemberProdsResult, which reads the same counter to treat the records as a first page or a
 * later one.
 */
package com.allen.haili.activity.ui.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.VipGoodsContract;
import com.allen.haili.activity.presenter.VipGoodsPresenter;
import com.allen.haili.activity.ui.main.VipGoodDetailActivity;
import com.allen.haili.adapter.VipGoodsRvAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.VipMemberProdsBean;
import com.allen.haili.ui.dialog.VipZxIntroduceDialog;
import com.allen.haili.view.MyRecyclerViewGlideLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * 开通VIP会员——选中一个商品
 */

public class VipGoodsActivity extends BaseMVPCompatActivity<VipGoodsContract.Presenter> implements VipGoodsContract.IView {

    @BindView(R.id.beauty_nursing_back_img)
    ImageView beautyNursingBackImg;
    @BindView(R.id.beauty_second_title_tv)
    TextView beautySecondTitleTv;
    @BindView(R.id.beauty_nursing_tb)
    Toolbar beautyNursingTb;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.search_result_rv)
    RecyclerView searchResultRv;
    @BindView(R.id.search_refresh)
    SmartRefreshLayout searchRefresh;
    @BindView(R.id.vip_goods_introduce_img)
    ImageView mVipGoodsIntroduceImg;

    /**
     * Created in initRvAdpater and used by both the item click listener and the result callback,
     * so a result handled before initRvAdpater has run would find it null.
     */
    private VipGoodsRvAdapter vipGoodsRvAdapter;
    /**
     * One-based number of the most recent page requested: reset to 1 on refresh and raised by one
     * on each load more.
     */
    private int page = 1;

    @Override
    public BasePresenter initPresenter() {
        return VipGoodsPresenter.newInstance();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) builds VipGoodsActivity_ViewBinding against the window's decor
        // view, so the layout must already be set by super.onCreate; a missing required id throws.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_goods;
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this)
                .titleBar(R.id.beauty_nursing_tb)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        getVipMemberProd(true);
    }

    @Override
    protected void initView(Bundle mBundle) {
        initRvAdpater();
        searchRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getVipMemberProd(true);
            }
        });
        searchRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more asks for the page after the current one, e.g. current=2 after the
                // first page.
                getVipMemberProd(false);
            }
        });
    }

    private void initRvAdpater() {
        vipGoodsRvAdapter = new VipGoodsRvAdapter();
        MyRecyclerViewGlideLayoutManager linearLayoutManager = new MyRecyclerViewGlideLayoutManager(this, 2);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setScrollEnabled(false);// 这里一定要改为false
        searchResultRv.setLayoutManager(linearLayoutManager);
        searchResultRv.setAdapter(vipGoodsRvAdapter);
        vipGoodsRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry is cast to RecordsBean, and a null entry is skipped so no
                // detail page opens.
                VipMemberProdsBean.ObjBean.RecordsBean recordsBean = (VipMemberProdsBean.ObjBean.RecordsBean) adapter.getData().get(position);
                if (recordsBean != null) {
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("prod_id", recordsBean.getMemberProductId());
                    startNewActivity(VipGoodDetailActivity.class, mBundle);
                }
            }
        });
    }

    /**
     * VIP会员商品列表
     */
    private void getVipMemberProd(boolean isFirst) {
        // Example: a refresh sends current=1, size=10, and two load-mores after it send current=2
        // and then current=3.
        if (isFirst) {
            page = 1;
        } else {
            page = page + 1;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("current", page + "");
        map.put("size", "10");
        // The reply comes back through showVipMemberProdsResult or one of the error callbacks.
        mPresenter.getVipMemberProds(map);
    }

    @Override
    public void showVipMemberProdsResult(VipMemberProdsBean vipMemberProdListBean) {
        // The refresh indicator is closed first, so it stops even when the response is null or its
        // code is not 1.
        searchRefresh.finishRefresh(); // 关闭刷新
        if (vipMemberProdListBean != null) {
            // Turning the code into text lets a numeric or null code be compared as a string; only
            // code 1 shows records, and any other code changes nothing in the list and is handled
            // as a failed load.
            if ("1".equals(vipMemberProdListBean.getCode() + "")) {
                List<VipMemberProdsBean.ObjBean.RecordsBean> records = vipMemberProdListBean.getObj().getRecords();
                // The choice rests on the page field as it stands when the response arrives. Page
                // 1 passes true to setRvAdapterData and any later page passes false, both with 10,
                // the same size sent in the request.
                if (page == 1) {
                    setRvAdapterData(true, searchResultRv, vipGoodsRvAdapter, records, searchRefresh, 10);
                } else {
                    setRvAdapterData(false, searchResultRv, vipGoodsRvAdapter, records, searchRefresh, 10);
                }
            } else {
                onVipMemberProdsFailed();
            }
        }
    }

    @Override
    public void showVipMemberProdsError(String err) {
        onVipMemberProdsFailed();
    }

    @Override
    public void showNetworkError() {
        onVipMemberProdsFailed();
    }

    private void onVipMemberProdsFailed() {
        searchRefresh.finishRefresh(false);
        searchRefresh.finishLoadMore(false);
        if (page > 1) {
            page = page - 1;
        }
    }

    @OnClick({R.id.beauty_nursing_back_img, R.id.vip_goods_introduce_img})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this switch.
        switch (view.getId()) {
            case R.id.beauty_nursing_back_img:
                finish();
                break;
            case R.id.vip_goods_introduce_img: // 海狸会员介绍
                zxIntroduceDialog();
                break;
        }
    }

    /**
     * 专享会员介绍
     */
    private void zxIntroduceDialog() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true); // 是否允许回退
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);// 点击外部是否销毁当前页面
        // The dialog takes these flags as its arguments and is shown under its class name as the
        // fragment tag.
        VipZxIntroduceDialog introduceDialog = VipZxIntroduceDialog.newInstance(VipZxIntroduceDialog.class, bundle);
        introduceDialog.show(getSupportFragmentManager(), VipZxIntroduceDialog.class.getName());
    }
}
