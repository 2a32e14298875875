/*
 * Lists the user's order income in one RecyclerView. Two radio buttons switch between
 * single-purchase records (type 1) and gift records (type 0), and each kind has its own adapter.
 * Selecting a tab swaps in that tab's adapter and requests page 1. Reaching the end of either
 * adapter requests the next page of the same type. mPage and type are shared state: getInfo builds
 * every request from them, and the result and error handlers read them again to decide whether a
 * reply is a first page and which adapter receives it.
 */
package com.allen.haili.activity.ui.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.OrderIncomeContract;
import com.allen.haili.activity.presenter.OrderIncomePresenter;
import com.allen.haili.adapter.OrderIncomeRvAdapter1;
import com.allen.haili.adapter.OrderIncomeRvAdapter2;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.OrderIncomeBean;
import com.allen.haili.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单收益
 */
public class OrderIncomeActivity extends BaseMVPCompatActivity<OrderIncomeContract.OrderIncomePresenter> implements OrderIncomeContract.OrderIncomeView {
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    //标题
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_title_right_tx)
    TextView unifiedHeadTitleRightTx;
    @BindView(R.id.no_msg_tv)
    TextView no_msg_tv;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;
    @BindView(R.id.order_income_radio1)
    RadioButton orderIncomeRadio1;
    @BindView(R.id.order_income_radio2)
    RadioButton orderIncomeRadio2;
    @BindView(R.id.order_income_no_data_layout)
    RelativeLayout orderIncomeNoDataLayout;
    @BindView(R.id.order_income_rv)
    RecyclerView orderIncomeRv;
    @BindView(R.id.order_income_yes_data_layout)
    RelativeLayout orderIncomeYesDataLayout;

    /**
     * Both adapters stay alive and share orderIncomeRv. The one matching the selected tab is
     * attached, and each adapter keeps its own load-more listener.
     */
    private OrderIncomeRvAdapter1 orderIncomeRvAdapter1;
    private OrderIncomeRvAdapter2 orderIncomeRvAdapter2;
    //分页
    private int mPage = 1;
    //判断调用哪个借口:1:单购 ； 0:赠送
    private int type = 1;

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Passing the head bar lets ImmersionBar pad it by the status-bar height, so the header is
        // not drawn under the status bar.
        ImmersionBar.with(this).
                titleBar(unifiedHeadBarLayout).
                statusBarDarkFont(true).
                init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_income;
    }

    @Override
    public BasePresenter initPresenter() {
        return OrderIncomePresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("订单收益");
        no_msg_tv.setText("暂无相关的订单记录");

        initMyAdapter();
        // Checking the radio in code does not call the click listener, so the first load is
        // started directly below with type 1.
        orderIncomeRadio1.setChecked(true);
        //初始化页数分页
        mPage = 1;
        //记录调用哪个借口
        type = 1;
        getInfo(type);
    }

    /**
     * 单击
     *
     * @param view
     */
    @OnClick({R.id.unified_head_back_layout, R.id.order_income_radio1, R.id.order_income_radio2})
    public void onViewClicked(View view) {
        // Radio taps reload from page 1 even when the tapped tab is already selected.
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                //返回
                closeActivity(this);
                break;
            case R.id.order_income_radio1:
                //单次购买
                getInfo1();
                break;
            case R.id.order_income_radio2:
                //赠送
                getInfo2();
                break;
            default:
                break;
        }
    }

    /**
     * 获取订单数据
     *
     * @param type 1:单购 ； 0:赠送
     */
    private void getInfo(int type) {
        // The parameter shadows the field of the same name; every caller sets the field first and
        // then passes it, so the two agree. Example: the second page of gifts sends current=2,
        // size=15 and type=0.
        HashMap<String, String> map = new HashMap<>();
        map.put("current", "" + mPage);
        map.put("size", "" + 15);
        map.put("type", "" + type);
        mPresenter.getOrderIncomeInfo(map, mContext);
    }

    private void initMyAdapter() {
        orderIncomeRvAdapter1 = new OrderIncomeRvAdapter1();
        orderIncomeRvAdapter2 = new OrderIncomeRvAdapter2();
        orderIncomeRv.setLayoutManager(new LinearLayoutManager(mContext));
        orderIncomeRv.setAdapter(orderIncomeRvAdapter1);
        // Each adapter gets its own listener bound to the same RecyclerView, so the attached
        // adapter asks for the next page of its own type.
        orderIncomeRvAdapter1.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getLoadInfo1();
            }
        }, orderIncomeRv);

        orderIncomeRvAdapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getLoadInfo2();
            }
        }, orderIncomeRv);

    }

    /**
     * 调用单购借口(初始化)
     */
    private void getInfo1() {
        // Swapping the adapter back makes the list show adapter 1's data. The reply is then
        // handled as a first page because mPage is 1.
        orderIncomeRv.setAdapter(orderIncomeRvAdapter1);
        mPage = 1;
        type = 1;
        getInfo(type);
    }

    /**
     * 调用赠送借口(初始化)
     */
    private void getInfo2() {
        orderIncomeRv.setAdapter(orderIncomeRvAdapter2);
        mPage = 1;
        type = 0;
        getInfo(type);
    }

    /**
     * 单次购买的排列 (下一页)
     */
    private void getLoadInfo1() {
        // Example: at mPage 2, a load-more raises it to 3 and requests page 3 of single purchases.
        // If that request fails, showOrderIncomeError lowers it back to 2.
        mPage++;
        type = 1;
        getInfo(type);
    }

    /**
     * 赠送的排列(下一页)
     */
    private void getLoadInfo2() {
        // type is set here as well, because mPage and type are shared by both tabs and the reply
        // handlers choose the adapter from type.
        mPage++;
        type = 0;
        getInfo(type);
    }

    /**
     * 显示订单收益数据
     *
     * @param orderIncomeBean
     */
    @Override
    public void showOrderIncomeResult(OrderIncomeBean orderIncomeBean) {
        // Concatenation lets the code check work whatever type getCode returns. A null bean or any
        // other code goes to the error handler.
        if (orderIncomeBean != null && "1".equals("" + orderIncomeBean.getCode())) {
            List<OrderIncomeBean.ObjBean.RecordsBean> records = orderIncomeBean.getObj().getRecords();

            // Only the first page decides between the empty-state layout and the list. A later
            // page with no records leaves the list visible.
            if (mPage == 1) {
                //判断是否有数据
                if (records != null && records.size() > 0) {
                    //有数据
                    AppUtils.setMyViewIsGone(orderIncomeNoDataLayout);
                    AppUtils.setMyViewIsVisibity(orderIncomeYesDataLayout);
                } else {
                    //没数据
                    AppUtils.setMyViewIsVisibity(orderIncomeNoDataLayout);
                    AppUtils.setMyViewIsGone(orderIncomeYesDataLayout);
                }

                if (type == 1) {
                    //单次购买
                    setRvData(true, records, orderIncomeRvAdapter1, 15);
                } else {
                    //赠送
                    setRvData(true, records, orderIncomeRvAdapter2, 15);
                }
            } else {
                //不是第一页
                if (type == 1) {
                    // The 15 matches the size sent in getInfo, so setRvData receives the requested
                    // page size.
                    setRvData(false, records, orderIncomeRvAdapter1, 15);
                } else {
                    setRvData(false, records, orderIncomeRvAdapter2, 15);
                }
            }
        } else {
            showOrderIncomeError("");
        }
    }

    @Override
    public void showOrderIncomeError(String msg) {
        // On a failed first page nothing changes, since mPage is already 1 and no load-more is
        // running. On a later page, the page is rolled back and the attached adapter's load-more
        // is marked failed. A retry then raises mPage and requests the same page again.
        if (mPage > 1) {
            mPage--;
            if (type == 1) {
                orderIncomeRvAdapter1.loadMoreFail();
            } else {
                orderIncomeRvAdapter2.loadMoreFail();
            }
        }
    }

    @Override
    public void showNetworkError() {

    }
}
