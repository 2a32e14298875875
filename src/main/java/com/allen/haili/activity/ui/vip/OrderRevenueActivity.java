/*
 * Shows an earnings breakdown screen. When it starts it sets the header title and asks the
 * presenter for revenue data, passing an empty parameter map. When the presenter calls back with a
 * response whose code is "1", it writes fourteen figures from the response into five rows of text
 * views. The view fields are assigned by OrderRevenueActivity_ViewBinding, which looks each one up
 * by id. The header back button closes the screen.
 */
package com.allen.haili.activity.ui.vip;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.OrderRevenueContract;
import com.allen.haili.activity.presenter.OrderRevenuePresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.OrderRevenueBean;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 * 收益明细
 */
public class OrderRevenueActivity extends BaseMVPCompatActivity<OrderRevenueContract.OrderRevenuePresenter>
        implements
        OrderRevenueContract.OrderRevenueView{


    /**
     * Header views share their ids with the other screens in this package, so the same binding
     * pattern and ImmersionBar setup recur there.
     */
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

    /**
     * Row 1 holds two figures, the total sum and the immediate amount.
     */
    @BindView(R.id.order_revenue_layout1_tv1)
    TextView orderRevenueLayout1Tv1;
    @BindView(R.id.order_revenue_layout1_tv2)
    TextView orderRevenueLayout1Tv2;

    /**
     * Rows 2 to 5 each hold three figures: order count, estimate and settled amount. The rows are
     * for today, yesterday, this month and last month.
     */
    @BindView(R.id.order_revenue_layout2_tv1)
    TextView orderRevenueLayout2Tv1;
    @BindView(R.id.order_revenue_layout2_tv2)
    TextView orderRevenueLayout2Tv2;
    @BindView(R.id.order_revenue_layout2_tv3)
    TextView orderRevenueLayout2Tv3;
    @BindView(R.id.order_revenue_layout3_tv1)
    TextView orderRevenueLayout3Tv1;
    @BindView(R.id.order_revenue_layout3_tv2)
    TextView orderRevenueLayout3Tv2;
    @BindView(R.id.order_revenue_layout3_tv3)
    TextView orderRevenueLayout3Tv3;
    @BindView(R.id.order_revenue_layout4_tv1)
    TextView orderRevenueLayout4Tv1;
    @BindView(R.id.order_revenue_layout4_tv2)
    TextView orderRevenueLayout4Tv2;
    @BindView(R.id.order_revenue_layout4_tv3)
    TextView orderRevenueLayout4Tv3;
    @BindView(R.id.order_revenue_layout5_tv1)
    TextView orderRevenueLayout5Tv1;
    @BindView(R.id.order_revenue_layout5_tv2)
    TextView orderRevenueLayout5Tv2;
    @BindView(R.id.order_revenue_layout5_tv3)
    TextView orderRevenueLayout5Tv3;


    @Override
    public BasePresenter initPresenter() {
        return OrderRevenuePresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Fits the header top layout below the status bar and switches the status bar icons to
        // dark.
        ImmersionBar.with(this)
                .titleBar(unifiedHeadBarTopLayout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_revenue;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        unifiedHeadTitleTx.setText("收益明细");
        // The map is empty, so the request carries no parameters from this screen.
        HashMap mHttpParams = new HashMap<>();
        mPresenter.getOrderRevenueInfo(mHttpParams,mContext);
    }

    @Override
    public void showOrderRevenueResult(OrderRevenueBean mBean) {
        if(mBean!=null){
            // The code is joined onto an empty string, so the comparison holds whatever type
            // getCode returns. An int 1 and a String "1" both match. Any other code leaves every
            // view unchanged.
            if("1".equals(""+mBean.getCode())){
                OrderRevenueBean.ObjBean objBean = mBean.getObj();
                // Each value is also turned into text by concatenation. A number shows in decimal
                // form, and a null object field shows as the word "null".
                orderRevenueLayout1Tv1.setText(""+objBean.getSumMoney());
                orderRevenueLayout1Tv2.setText(""+objBean.getImmediateMoney());
                orderRevenueLayout2Tv1.setText(""+objBean.getTodayOrderNum());
                orderRevenueLayout2Tv2.setText(""+objBean.getTodayEstimate());
                orderRevenueLayout2Tv3.setText(""+objBean.getTodaySettle());
                orderRevenueLayout3Tv1.setText(""+objBean.getYesterdayOrderNum());
                orderRevenueLayout3Tv2.setText(""+objBean.getYesterdayEstimate());
                orderRevenueLayout3Tv3.setText(""+objBean.getYesterdaySettle());
                orderRevenueLayout4Tv1.setText(""+objBean.getMonthOrderNum());
                orderRevenueLayout4Tv2.setText(""+objBean.getMonthEstimate());
                orderRevenueLayout4Tv3.setText(""+objBean.getMonthSettle());
                orderRevenueLayout5Tv1.setText(""+objBean.getLastMonthOrderNum());
                orderRevenueLayout5Tv2.setText(""+objBean.getLastMonthEstimate());
                orderRevenueLayout5Tv3.setText(""+objBean.getLastMonthSettle());
            }
        }
    }

    /**
     * Error and network callbacks leave the views with whatever text they already had.
     */
    @Override
    public void showOrderRevenueError(String msg) {

    }

    @Override
    public void showNetworkError() {

    }



    /**
     * Only the header back layout is routed here, so the method takes no View argument.
     */
    @OnClick({R.id.unified_head_back_layout})
    public void onViewClicked() {
        closeActivity(this);
    }


}
