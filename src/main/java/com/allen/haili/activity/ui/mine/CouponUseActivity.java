package com.allen.haili.activity.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.CouponUseContract;
import com.allen.haili.activity.presenter.CouponSearchPresenter;
import com.allen.haili.activity.ui.login.VerificationLoginActivity;
import com.allen.haili.activity.ui.main.GoodsDetailsActivity;
import com.allen.haili.adapter.CouponGoodsGridAdapter;
import com.allen.haili.adapter.CouponGoodsSimpeAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.CouponCanUseGoodsBean;
import com.allen.haili.bean.CouponTypeBean;
import com.allen.haili.bean.MessageNumberBean;
import com.allen.haili.ui.ListSpacingDecoration;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

/**
 * 优惠券可用商品：按名称搜索，综合/销量/价格排序，网格与列表切换，分页加载
 */
public class CouponUseActivity extends BaseMVPCompatActivity<CouponUseContract.Presenter> implements CouponUseContract.IView {

    @BindView(R.id.my_fg_msg_num_tv)
    TextView mMyFgMsgNumTv;
    @BindView(R.id.search_edit_search_img)
    ImageView mSearchEditSearchImg;
    @BindView(R.id.search_edit_delete_img)
    ImageView mSearchEditDeleteImg;
    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.search_title_rl)
    LinearLayout mSearchTitleRl;
    @BindView(R.id.coupon_use_money_tv)
    TextView mCouponUseMoneyTv;
    @BindView(R.id.coupon_use_reduction_tv)
    TextView mCouponUseReductionTv;
    @BindView(R.id.coupon_use_time_tv)
    TextView mCouponUseTimeTv;
    @BindView(R.id.search_result_sort_img)
    ImageView mSearchResultSortImg;
    @BindView(R.id.search_result_all_tv)
    TextView mSearchResultAllTv;
    @BindView(R.id.search_result_sales_tv)
    TextView mSearchResultSalesTv;
    @BindView(R.id.search_result_price_tv)
    TextView mSearchResultPriceTv;
    @BindView(R.id.search_result_title_ll)
    LinearLayout mSearchResultTitleLl;
    @BindView(R.id.search_result_rv)
    RecyclerView mSearchResultRv;
    @BindView(R.id.sedarch_result_simple_rv)
    RecyclerView mSedarchResultSimpleRv;
    @BindView(R.id.search_refresh)
    SmartRefreshLayout mSearchRefresh;
    @BindView(R.id.my_fg_msg_relayout)
    RelativeLayout my_fg_msg_relayout;

    private CouponTypeBean.ObjBean.RecordsBean couponInfo;
    private CouponGoodsGridAdapter gridAdapter;
    private CouponGoodsSimpeAdapter simpeAdapter;
    private int page = 1;
    private int sort = 0;//0综合 1销量 2价格
    private int orderBy = 0;//价格 0升序 1降序
    private boolean isGrid = true;

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this).titleBar(mSearchTitleRl).statusBarDarkFont(true).init();
    }

    @Override
    public BasePresenter initPresenter() {
        return CouponSearchPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_use;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            couponInfo = (CouponTypeBean.ObjBean.RecordsBean) bundle.getSerializable("coupon_info");
        }
        if (couponInfo != null) {
            mCouponUseMoneyTv.setText("" + couponInfo.getDiscountsDesc());
            mCouponUseReductionTv.setText("" + couponInfo.getSubTitle());
            mCouponUseTimeTv.setText("" + couponInfo.getValidTimeDesc());
        }
        gridAdapter = new CouponGoodsGridAdapter();
        mSearchResultRv.setLayoutManager(new GridLayoutManager(this, 2));
        mSearchResultRv.addItemDecoration(new ListSpacingDecoration(this, R.dimen.pixel_10));
        mSearchResultRv.setAdapter(gridAdapter);
        simpeAdapter = new CouponGoodsSimpeAdapter();
        mSedarchResultSimpleRv.setLayoutManager(new LinearLayoutManager(this));
        mSedarchResultSimpleRv.setAdapter(simpeAdapter);
        //点击商品进入商品详情
        BaseQuickAdapter.OnItemClickListener toDetails = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt(GoodsDetailsActivity.PROD_ID, BasTypeTransformationUtil.stringToInt(
                        ((CouponCanUseGoodsBean.ObjBean.RecordsBean) adapter.getData().get(position)).getProdId()));
                startNewActivity(GoodsDetailsActivity.class, bundle);
            }
        };
        gridAdapter.setOnItemClickListener(toDetails);
        simpeAdapter.setOnItemClickListener(toDetails);

        mSearchRefresh.setOnRefreshListener(refreshLayout -> getGoods(true));
        mSearchRefresh.setOnLoadMoreListener(refreshLayout -> getGoods(false));
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hiddenKeyboard(CouponUseActivity.this);
                    getGoods(true);
                    return true;
                }
                return false;
            }
        });
        getGoods(true);
        mPresenter.getMsgNum();
    }

    private void getGoods(boolean isRefresh) {
        page = isRefresh ? 1 : page + 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("couponId", couponInfo == null ? "" : couponInfo.getCouponId());
        map.put("prodName", mSearchEt.getText().toString().trim());
        map.put("current", page);
        map.put("size", "10");
        map.put("sort", "" + sort);
        map.put("orderBy", "" + orderBy);
        mPresenter.getCouponSearchInfo(map);
    }

    @OnClick({R.id.search_back_img, R.id.search_edit_delete_img, R.id.search_result_sort_img, R.id.search_result_all_tv,
            R.id.search_result_sales_tv, R.id.search_result_price_tv, R.id.my_fg_msg_relayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back_img:
                closeActivity(this);
                break;
            case R.id.search_edit_delete_img:
                mSearchEt.setText("");
                getGoods(true);
                break;
            case R.id.search_result_sort_img://网格/列表切换
                isGrid = !isGrid;
                mSearchResultRv.setVisibility(isGrid ? View.VISIBLE : View.GONE);
                mSedarchResultSimpleRv.setVisibility(isGrid ? View.GONE : View.VISIBLE);
                break;
            case R.id.search_result_all_tv:
                setSort(0);
                break;
            case R.id.search_result_sales_tv:
                setSort(1);
                break;
            case R.id.search_result_price_tv:
                orderBy = sort == 2 ? 1 - orderBy : 0;
                setSort(2);
                break;
            case R.id.my_fg_msg_relayout://消息，未登录先登录
                if (AppUtils.isLogin()) {
                    startNewActivity(MyMessageActivity.class);
                } else {
                    Intent toLoginIntent = new Intent(this, VerificationLoginActivity.class);
                    toLoginIntent.putExtra(VerificationLoginActivity.CLICK_MY_TABLE_COM, false);
                    startActivity(toLoginIntent);
                }
                break;
        }
    }

    private void setSort(int s) {
        sort = s;
        TextView[] tabs = {mSearchResultAllTv, mSearchResultSalesTv, mSearchResultPriceTv};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == s ? R.color.color_FF2F00 : R.color.color_333333));
        }
        getGoods(true);
    }

    @Override
    public void showSearchGoods(CouponCanUseGoodsBean bean) {
        mSearchRefresh.finishRefresh();
        mSearchRefresh.finishLoadMore();
        List<CouponCanUseGoodsBean.ObjBean.RecordsBean> list = bean.getObj().getRecords();
        if (page == 1) {
            gridAdapter.setNewData(list);
            simpeAdapter.setNewData(list);
        } else {
            gridAdapter.addData(list);
            simpeAdapter.addData(list);
        }
        mSearchRefresh.setEnableLoadMore(list.size() >= 10);
    }

    @Override
    public void showSearchGoodsError(String error) {
        mSearchRefresh.finishRefresh();
        mSearchRefresh.finishLoadMore();
        if (page == 1) {
            gridAdapter.setNewData(null);
            simpeAdapter.setNewData(null);
        }
        mSearchRefresh.setEnableLoadMore(false);
    }

    @Override
    public void showgetMsgNumResult(MessageNumberBean bean) {
        if (bean.getObj() != null && !"0".equals(bean.getObj())) {
            AppUtils.setMyViewIsVisibity(mMyFgMsgNumTv);
            mMyFgMsgNumTv.setText(bean.getObj());
        } else {
            AppUtils.setMyViewIsGone(mMyFgMsgNumTv);
        }
    }

    @Override
    public void showgetMsgNumError(String error) {
        AppUtils.setMyViewIsGone(mMyFgMsgNumTv);
    }

    @Override
    public void showNetworkError() {
        mSearchRefresh.finishRefresh();
        mSearchRefresh.finishLoadMore();
    }
}
