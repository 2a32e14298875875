/*
 * Shows the payment-success screen. It reads the paid amount, order number and flags from the
 * intent, shows the amount, and asks the presenter for two things by order number: the products to
 * show in a two-column grid and the order's sub-order IDs. The sub-order callback sets
 * `toOrderDetail` and `orderItemId`. Those values, together with `isMergePay`, decide whether the
 * "look" button opens the order details or the bill list. If that callback has not arrived or has
 * failed, the button falls back to the bill list.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.MainActivity;
import com.allen.haili.activity.contract.BillResultContract;
import com.allen.haili.activity.presenter.BillResultPresenter;
import com.allen.haili.activity.ui.main.GoodsDetailsActivity;
import com.allen.haili.adapter.OrderResultRvAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BillResultListBean;
import com.allen.haili.bean.OrderResultItemIdBean;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.NotNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * @desc
 * 支付成功 显示页
 *
 */
public class OrderResultActivity extends BaseMVPCompatActivity<BillResultContract.BillResultPresenter> implements BillResultContract.BillResultView {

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
    @BindView(R.id.order_result_money_tv)
    TextView orderResultMoneyTv;
    @BindView(R.id.order_result_rv)
    RecyclerView orderResultRv;
    @BindView(R.id.order_result_look_tv)
    TextView orderResultLookTv;
    @BindView(R.id.order_result_to_main_tv)
    TextView orderResultToMainTv;

    private String payMoney = "";
    private String orderNumber = "";
    private String myOrderItemIds = "";
    private String status = "";
    /**
     * Filled only when the sub-order request returns exactly one item; until then it stays null.
     */
    private String orderItemId;

    /**
     * Read from the `isMergePay` extra; 1 sends the "look" button to the bill list whatever the
     * sub-order count.
     */
    private int isMergePay = 0;  //是否合并付款

    /**
     * Set to 1 by the sub-order callback when there is exactly one sub-order, otherwise 0; the
     * default of 0 also means bill list.
     */
    private int toOrderDetail = 0;

    private String isContainVipGoods = "0";  //是否包含VIP商品
    private OrderResultRvAdapter orderResultRvAdapter;

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Pads the top bar layout below the status bar and switches the status bar to dark icons.
        ImmersionBar.with(this).titleBar(unifiedHeadBarTopLayout).statusBarDarkFont(true).init();
    }

    @Override
    public BasePresenter initPresenter() {
        return BillResultPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        unifiedHeadTitleTx.setText("支付成功");

        // Without extras, the fields keep their defaults, and the requests below still go out with
        // an empty order number.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            status = bundle.getString("status");
            payMoney = bundle.getString("payMoney");
            orderNumber = bundle.getString("orderNumber");
            myOrderItemIds = bundle.getString("myOrderItemIds");
            isContainVipGoods = bundle.getString("isContainVipGoods", "0");
            // Missing key yields 0, meaning not merged.
            isMergePay = bundle.getInt("isMergePay", 0);
            // For example, a `payMoney` of "12.50" shows as "￥12.50".
            orderResultMoneyTv.setText("￥" + payMoney);

        }

        // The adapter is created before the requests go out, so the list callback always has an
        // adapter to fill.
        initOrderRv();

        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNumber", orderNumber);

        // Both requests are keyed on the same order number: the product list sends it in a request
        // body, the sub-order lookup as a plain string.
        mPresenter.getBillResultListInfo(map2RequestBody(params), mContext);
        //根据订单号获取订单子订单的ID
        mPresenter.getOrderItemIdInfo(orderNumber);

        if (isContainVipGoods.equals("1")) {
            //开通成为VIP
            showToast("恭喜您成为海狸尊享VIP");
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @OnClick({R.id.unified_head_back_layout, R.id.order_result_look_tv, R.id.order_result_to_main_tv})
    public void onViewClicked(View view) {
        EventMessagePost eventMessagePost;
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(OrderResultActivity.this);
                break;
            case R.id.order_result_look_tv:  // 查看账单

                // A merged payment always goes to the bill list with `billIndex` 2.
                if (isMergePay == 1) {
                    //合并付款
                    Bundle bundle = new Bundle();
                    bundle.putInt("billIndex", 2);
                    startNewActivity(MyBillActivity.class, bundle);
                } else {
                    //单独和一般的账单支付
                    if (toOrderDetail == 1) {  //如果是单单订单
                        Bundle bundle = new Bundle();
                        bundle.putString("isStatus", "2");
                        bundle.putString("myOrderItemIds", orderItemId);
                        bundle.putString("orderNumber", "" + orderNumber);
                        startActivity(OrderDetailsActivity.class, bundle);//跳转到订单详情
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("billIndex", 2);
                        startNewActivity(MyBillActivity.class, bundle);
                    }
                }
                // Runs after whichever screen was started, so going back does not return to this
                // page.
                finish();
                break;
            case R.id.order_result_to_main_tv:
                // An event of type 3 is posted before MainActivity starts; subscribers use it to
                // pick the tab. Unlike the "look" branch, this one does not call `finish()` here.
                eventMessagePost = new EventMessagePost();
                eventMessagePost.setType(EventMessagePost.EMPTY_IN_HOME);
                EventBus.getDefault().post(eventMessagePost);//返回到选项卡固定位置

                startNActivity(MainActivity.class);
                break;
        }

    }

    /**
     * 初始化商品展示列表
     */
    private void initOrderRv() {
        orderResultRvAdapter = new OrderResultRvAdapter();
        // Two columns, with the grid's own vertical scrolling turned off.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        orderResultRv.setLayoutManager(layoutManager);
        orderResultRv.setAdapter(orderResultRvAdapter);
        orderResultRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped item from the adapter's current data at the clicked position.
                BillResultListBean.ObjBean objBean = (BillResultListBean.ObjBean) adapter.getData().get(position);
                if (objBean != null) {
                    Bundle bundle = new Bundle();
                    // The product ID goes through a string into an int; for example, a `prodId` of
                    // 105 becomes "105" and then 105.
                    bundle.putInt("prod_id", BasTypeTransformationUtil.stringToInt("" + objBean.getProdId()));
                    startNewActivity(GoodsDetailsActivity.class, bundle);
                    // Closes this page after opening the product, like the "look" button does.
                    finish();
                }
            }
        });
    }

    @Override
    public void showBillResultListInfoResult(BillResultListBean billResultListBean) {
        if (billResultListBean != null) {
            if ("1".equals("" + billResultListBean.getCode())) {
                List<BillResultListBean.ObjBean> objBeanList = billResultListBean.getObj();
                // Replaces whatever the grid shows with the server's list.
                orderResultRvAdapter.setNewData(objBeanList);
            }
        }
    }

    @Override
    public void showBillResultListInfoError(String error) {
        showToast(error);
    }

    /**
     * 成功获取OderItemId
     *
     * @param orderResultItemIdBean 订单详情
     */
    @Override
    public void showGetOrderItemIdResult(OrderResultItemIdBean orderResultItemIdBean) {

        // Needs a non-null bean with code "1". One sub-order enables the details route; two or
        // more reset `toOrderDetail` to 0.
        if (NotNull.isNotNull(orderResultItemIdBean) && orderResultItemIdBean.getCode().equals("1")) {
            if (orderResultItemIdBean.getObj().getOrderItems().size() == 1) {
                toOrderDetail = 1;
                orderItemId = orderResultItemIdBean.getObj().getOrderItems().get(0).getOrderItemId();
            } else {
                toOrderDetail = 0;
            }
        }
    }

    /**
     * Errors are ignored, so `toOrderDetail` stays 0 and the "look" button goes to the bill list.
     */
    @Override
    public void showGetOrderItemIdError(String error) {

    }

    /**
     * Network failures are ignored here as well, which leaves the grid empty and the bill-list
     * route in place.
     */
    @Override
    public void showNetworkError() {

    }
}
