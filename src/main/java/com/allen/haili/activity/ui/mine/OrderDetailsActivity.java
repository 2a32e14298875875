/*
 * Shows one order's details and drives the buyer actions available for it. initView reads the
 * order number, status, item ids and delivery ids from the launching intent, and each onResume
 * asks the presenter for the order again. showOrderDesResult stores the reply in obj, chooses
 * which buttons and panels to show from the first item's status, fills the address, the item rows
 * and the time list, and for later states also requests logistics. Delete, confirm-receipt and
 * cancel buttons open dialogs that call the presenter, and the matching *Result callbacks show a
 * toast and then reload or close. Payment runs from payMethodDialog to payBill to payBillResult,
 * and then into either Alipay (its result arrives in mHandler) or WeChat (its result arrives as a
 * sticky event). The two countdowns that write to orderDesTopTv2 are stopped in onDestroy.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.OrderDesContract;
import com.allen.haili.activity.presenter.OrderDesPresenter;
import com.allen.haili.activity.ui.main.GoodsDetailsActivity;
import com.allen.haili.activity.ui.vip.VipOrderPayResultActivity;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.AddressListBean;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.EventMessage;
import com.allen.haili.bean.OrderDesBean;
import com.allen.haili.bean.PayBillBean;
import com.allen.haili.bean.PayResult;
import com.allen.haili.bean.WuLiuTwoBean;
import com.allen.haili.ui.dialog.PayMethodDialog;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.CountDownUtil;
import com.allen.haili.utils.EventBusUtils;
import com.allen.haili.utils.GlideUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.StringUtils;
import com.allen.haili.utils.pay.PayUtils;
import com.allen.haili.view.dialog.BillCancelDialog;
import com.allen.haili.view.dialog.CloseDialog;
import com.allen.haili.view.dialog.MsgDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View side of OrderDesContract. The base class supplies mPresenter, mContext and helpers such as
 * showToast, startNewActivity and map2RequestBody, and the presenter answers through the
 * show/Result callbacks below.
 */
public class OrderDetailsActivity extends BaseMVPCompatActivity<OrderDesContract.OrderDesPresenter> implements OrderDesContract.OrderDesView {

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
    @BindView(R.id.order_des_bottom_layout_tv1)
    TextView orderDesBottomLayoutTv1;
    @BindView(R.id.order_des_bottom_layout_tv2)
    TextView orderDesBottomLayoutTv2;
    @BindView(R.id.order_des_bottom_layout_tv3)
    TextView orderDesBottomLayoutTv3;
    @BindView(R.id.order_des_bottom_layout_tv4)
    LinearLayout orderDesBottomLayoutTv4;
    @BindView(R.id.order_des_bottom_layout_tv5)
    TextView orderDesBottomLayoutTv5;
    @BindView(R.id.order_des_bottom_layout_tv6)
    LinearLayout orderDesBottomLayoutTv6;
    @BindView(R.id.order_des_bottom_layout_tv7)
    TextView orderDesBottomLayoutTv7;
    @BindView(R.id.order_des_bottom_layout)
    RelativeLayout orderDesBottomLayout;
    @BindView(R.id.order_des_wliu_layout)
    RelativeLayout orderDesWliuLayout;
    @BindView(R.id.order_des_top_tv1)
    TextView orderDesTopTv1;
    @BindView(R.id.order_des_top_tv2)
    TextView orderDesTopTv2;
    @BindView(R.id.order_des_sale_address_layout)
    LinearLayout orderDesSaleAddressLayout;
    @BindView(R.id.order_des_sale_address_t1)
    TextView orderDesSaleAddressT1;
    @BindView(R.id.order_des_sale_address_t2)
    TextView orderDesSaleAddressT2;
    @BindView(R.id.order_des_sale_address_t3)
    TextView orderDesSaleAddressT3;
    @BindView(R.id.order_des_sale_address_relayout)
    RelativeLayout orderDesSaleAddressRelayout;
    @BindView(R.id.order_des_pro_layout)
    LinearLayout orderDesProLayout;
    @BindView(R.id.order_des_d_t3_tv1)
    TextView orderDesDT3Tv1;
    @BindView(R.id.order_des_d_t3_tv11)
    TextView orderDesDT3Tv11;
    @BindView(R.id.order_des_d_t3_tv2)
    TextView orderDesDT3Tv2;
    @BindView(R.id.order_des_d_t3_tv3)
    TextView orderDesDT3Tv3;
    @BindView(R.id.order_des_d_t3_tv4)
    TextView orderDesDT3Tv4;
    @BindView(R.id.order_des_d_t3_tv5)
    TextView orderDesDT3Tv5;
    @BindView(R.id.order_des_d_t3_tv6)
    TextView orderDesDT3Tv6;
    @BindView(R.id.order_des_btn_tv_layout2)
    LinearLayout orderDesBtnTvLayout2;
    @BindView(R.id.order_des_shop_money_tv)
    TextView orderDesShopMoneyTv;
    @BindView(R.id.order_des_btn_tv_layout1)
    LinearLayout orderDesBtnTvLayout1;
    @BindView(R.id.order_des_btn_tv_layout3)
    LinearLayout orderDesBtnTvLayout3;
    @BindView(R.id.order_des_actual_money_tv)
    TextView order_des_actual_money_tv;
    @BindView(R.id.order_des_actual_rl)
    RelativeLayout order_des_actual_rl;
    @BindView(R.id.order_des_discount_money_tv)
    TextView order_des_discount_money_tv;
    @BindView(R.id.order_des_btn_tv_layout4)
    LinearLayout orderDesBtnTvLayout4;
    @BindView(R.id.order_des_btn_tv_layout5)
    LinearLayout orderDesBtnTvLayout5;
    @BindView(R.id.order_des_bottom_money_tv)
    TextView orderDesBottomMoneyTv;
    @BindView(R.id.order_des_bottom_money_layout)
    LinearLayout orderDesBottomMoneyLayout;
    @BindView(R.id.order_des_kefu_layout)
    LinearLayout orderDesKefuLayout;
    @BindView(R.id.order_des_qianshou_title_tv)
    TextView orderDesQianshouTitleTv;
    @BindView(R.id.order_des_qianshou_time_tv)
    TextView orderDesQianshouTimeTv;
    @BindView(R.id.order_des_qianshou_layout)
    LinearLayout orderDesQianshouLayout;
    @BindView(R.id.my_bill_rv_item_bot_layout2_tv)
    TextView myBillRvItemBotLayout2Tv;


    private int mPage = 1;
    /**
     * Pay method picked in the dialog: 0 is Alipay, 1 is WeChat, and -1 means no payment is
     * pending. payBillResult reads it to choose the SDK, and onReceiveStickyEvent resets it to -1
     * after handling a WeChat reply.
     */
    private int payType = -1;
    /**
     * The last loaded order. It is null until showOrderDesResult gets code "1", and the pay button
     * does nothing while it is still null.
     */
    private OrderDesBean.ObjBean obj;
    private String orderNumber; //订单单号
    /**
     * Filled from the first item's id at the end of showOrderDesResult and passed to okBill. It
     * stays null until the order has loaded.
     */
    private String orderItemIds; //订单Id
    private String myOrderItemIds; //item
    /**
     * The order's actual total, copied in showOrderDesResult and passed on to the payment result
     * screen.
     */
    private String payMoney = "";
    private int clickIndex = -1;
    /**
     * Status string from the intent. It is sent as "status" when the order is loaded and forwarded
     * to the result screen after payment.
     */
    private String isStatus;
    /**
     * Delivery type and flow id come only from the intent. They feed both the logistics request
     * and LookLogisticsActivity.
     */
    private String dvyType;
    private String dvyFlowId;
    /**
     * Order type from the loaded order. The value "4" sends a successful payment to
     * VipOrderPayResultActivity; any other value goes to OrderResultActivity.
     */
    private String orderType;

    CountDownUtil countDownUtil = new CountDownUtil();  //待付款
    CountDownUtil countDownUtil2 = new CountDownUtil();  //自动收货

    /**
     * WeChat API handle created in initView. PayUtils.sendWxPlay uses it to launch WeChat payment.
     */
    private IWXAPI api;
    /**
     * handleMessage only acts on messages whose what equals this value. Any other what falls to
     * the default branch and is ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    //支付宝支付返回
    private Handler mHandler = new Handler() {
        // Receives the Alipay result as a string map in msg.obj. On success the detail screen is
        // replaced by a result screen; on failure it stays open so the user can try again.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // TextUtils.equals treats a null status as unequal, so a missing status is
                    // handled like any failed payment.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        showToast("支付成功");
                        // Concatenating with "" turns a null field into the text "null". For
                        // example, if the intent had no extras, isStatus is sent as "null".
                        Bundle bundle = new Bundle();
                        bundle.putString("payMoney", payMoney + "");
                        bundle.putString("isStatus", isStatus + "");
                        bundle.putString("orderNumber", orderNumber + "");
                        // A VIP order (orderType "4") gets an empty vipEndTime and the VIP result
                        // screen. Every other type gets the normal order result screen.
                        if (orderType.equals("4")) {
                            bundle.putString("vipEndTime", "");
                            startNewActivity(VipOrderPayResultActivity.class,bundle);
                        }else{
                            startNewActivity(OrderResultActivity.class,bundle);
                        }

                        // Finishing here means Back from the result screen does not return to this
                        // order in its unpaid state.
                        finish();
                    } else {
                        //支付失败
                        showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true opts this screen into the base class's EventBus handling.
        // onReceiveStickyEvent relies on it to learn the WeChat payment outcome.
        return true;
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // The title bar is padded below the status bar, and the status bar icons are drawn dark to
        // suit a light header.
        ImmersionBar.with(this)
                .titleBar(unifiedHeadBarTopLayout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public BasePresenter initPresenter() {
        return OrderDesPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("订单详情");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isStatus = extras.getString("isStatus");
            orderNumber = extras.getString("orderNumber");
            myOrderItemIds = extras.getString("myOrderItemIds");
            dvyType = extras.getString("dvyType");
            dvyFlowId = extras.getString("dvyFlowId");
        }
        //微信注册
        api = WXAPIFactory.createWXAPI(OrderDetailsActivity.this, "YOUR_WX_APP_ID");
        // The app is registered with the same id the API was created with, before any payment is
        // started.
        api.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    protected void onResume() {
        // The order is reloaded every time the screen comes back to the front. After returning
        // from refund, after-sale or logistics screens it therefore shows the current status.
        super.onResume();
        getOrderDes();
    }

    private void getOrderDes() {
        // The query uses myOrderItemIds from the intent, not orderItemIds, which is only known
        // once this request has returned.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNumber", orderNumber + "");
        map.put("status", isStatus + "");
        map.put("orderItemId", myOrderItemIds + "");
        LogUtils.logd("订单详情：" + map);
        mPresenter.getOrderDes(map, mContext);
    }

    @Override
    public void showOrderDesError(String message) {
        showToast(message);
    }

    @Override
    public void cancelBillError(String message) {

    }

    @Override
    public void deleteBillError(String message) {

    }

    @Override
    public void payBillError(String message) {

    }

    @Override
    public void confirmBillError(String message) {

    }

    @Override
    public void showWuLiuBotListError(String message) {

    }

    @Override
    public void showNetworkError() {

    }

    @OnClick({R.id.unified_head_back_layout, R.id.order_des_bottom_layout_tv1, R.id.order_des_bottom_layout_tv2, R.id.order_des_bottom_layout_tv3, R.id.order_des_bottom_layout_tv4, R.id.order_des_bottom_layout_tv5, R.id.order_des_bottom_layout_tv6, R.id.order_des_bottom_layout_tv7, R.id.order_des_d_t3_tv11, R.id.order_des_kefu_layout, R.id.order_des_qianshou_layout})
    public void onViewClicked(View view) {
        // Each clickable id maps to one action. Several actions need obj or orderItemIds, which
        // are only set after the first successful load.
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            // The delete request expects a list of ids, so the single order number is wrapped in a
            // one-element list.
            case R.id.order_des_bottom_layout_tv1:   //删除订单
                List<String> stringList = new ArrayList<>();
                stringList.add(orderNumber + "");
                deleteBill(stringList);
                break;
            case R.id.order_des_bottom_layout_tv2: //查看物流
                lookWuLiu();
                break;
            case R.id.order_des_bottom_layout_tv3:
                startMyApplyAfterSale();
                break;
            // Confirm receipt sends the order number together with the first item's id captured
            // during the load.
            case R.id.order_des_bottom_layout_tv4: //确认收货
                okBill(orderNumber, orderItemIds);
                break;
            case R.id.order_des_bottom_layout_tv5: //取消订单
                cancelBill(orderNumber);
                break;
            case R.id.order_des_bottom_layout_tv6: //支付
                // Paying is ignored until an order has loaded, because payment needs the order and
                // the dialog result.
                if (obj != null) {
                    payMethodDialog(orderNumber);
                }
                break;
            // The refund screen gets the first item's name, sku, picture, amount, count and id.
            // Unlike the after-sale path, it sends the order-level status rather than the item
            // status.
            case R.id.order_des_bottom_layout_tv7:
                Bundle bundle = new Bundle();
                bundle.putString("orderNum", orderNumber + "");
                bundle.putString("orderTitle", obj.getOrderItemDtos().get(0).getProdName() + "");
                bundle.putString("orderSkuName", obj.getOrderItemDtos().get(0).getSkuName() + "");
                bundle.putString("orderPic", obj.getOrderItemDtos().get(0).getPic() + "");
                bundle.putString("orderMoney", obj.getOrderItemDtos().get(0).getActualTotal() + "");
                bundle.putString("orderProdCount", obj.getOrderItemDtos().get(0).getProdCount() + "");
                bundle.putString("orderStatus", obj.getStatus() + "");
                bundle.putString("orderItems", obj.getOrderItemDtos().get(0).getOrderItemId() + "");
                startNewActivity(TuiKuanActivity.class, bundle);
                break;
            case R.id.order_des_d_t3_tv11: //复制订单号
                // The copied text is what is displayed, and that is the intent's order number set
                // near the end of showOrderDesResult.
                String stringExtra = orderDesDT3Tv1.getText().toString() + "";
                StringUtils.setStringToClipboardManager(mContext, stringExtra);
                break;
            case R.id.order_des_kefu_layout: //客服
                startKefu();
                break;
            // Tapping the latest-logistics row opens the same logistics screen as the
            // view-logistics button.
            case R.id.order_des_qianshou_layout: //查看物流
                lookWuLiu();
                break;
        }
    }

    /**
     * Always uses the delivery ids passed in by the caller, not values from the loaded order.
     */
    private void lookWuLiu() {
        Bundle bundle = new Bundle();
        bundle.putString("dvyType", dvyType + "");
        bundle.putString("dvyFlowId", dvyFlowId + "");
        startNActivity(LookLogisticsActivity.class, bundle);
    }

    /**
     * Builds the after-sale request from the first item only. Here orderStatus is the item's own
     * status, whereas the refund path sends the order's status.
     */
    private void startMyApplyAfterSale() {
        Bundle bundle = new Bundle();
        bundle.putString("orderNum", orderNumber + "");
        bundle.putString("orderTitle", obj.getOrderItemDtos().get(0).getProdName() + "");
        bundle.putString("orderSkuName", obj.getOrderItemDtos().get(0).getSkuName() + "");
        bundle.putString("orderPic", obj.getOrderItemDtos().get(0).getPic() + "");
        bundle.putString("orderMoney", obj.getOrderItemDtos().get(0).getActualTotal() + "");
        bundle.putString("orderProdCount", obj.getOrderItemDtos().get(0).getProdCount() + "");
        bundle.putString("orderStatus", obj.getOrderItemDtos().get(0).getStatus() + "");
        bundle.putString("orderItems", obj.getOrderItemDtos().get(0).getOrderItemId() + "");
        // showOrderDesResult allows the address to be null, so the address is only converted and
        // added when it is present.
        OrderDesBean.ObjBean.UserAddrDtoBean userAddrDto = obj.getUserAddrDto();
        //这边使用的是AddressListBean，需要转换
        if (userAddrDto != null) {
            // The order's address type is copied field by field into AddressListBean.ObjBean,
            // because that serializable type is what goes into the bundle under "userAddr".
            AddressListBean.ObjBean objBean = new AddressListBean.ObjBean();
            objBean.setAddrId(userAddrDto.getAddrId());
            objBean.setReceiver(userAddrDto.getReceiver());
            objBean.setProvince(userAddrDto.getProvince());
            objBean.setCity(userAddrDto.getCity());
            objBean.setArea(userAddrDto.getArea());
            objBean.setAddr(userAddrDto.getAddr());
            objBean.setMobile(userAddrDto.getMobile());
            objBean.setProvinceId(userAddrDto.getProvinceId());
            objBean.setCityId(userAddrDto.getCityId());
            objBean.setAreaId(userAddrDto.getAreaId());
            bundle.putSerializable("userAddr", objBean);
        }
        // The raw address, which may be null, is also posted on the event bus as "orderDesAds"
        // before the after-sale screen is started.
        EventMessage eventMessage = new EventMessage("orderDesAds", obj.getUserAddrDto());
        EventBusUtils.post(eventMessage);
        startNewActivity(ApplyAfterSaleActivity.class, bundle);
    }

    @Override
    public void showOrderDesResult(OrderDesBean bean) {
        // Only a reply with code "1" that has at least one item changes the screen. Anything else
        // leaves the views exactly as they were.
        if (bean == null) {
            return;
        }
        if ("1".equals(bean.getCode() + "")) {
            obj = bean.getObj();
            // The page state is decided by the first item's status alone. Other items only add
            // rows to the product list.
            if (NotNull.isNotNull(obj.getOrderItemDtos()) && obj.getOrderItemDtos().size() > 0) {
                String status = obj.getOrderItemDtos().get(0).getStatus() + "";
                orderType = obj.getOrderType();
                order_des_discount_money_tv.setText(obj.getReduceAmount() + "");
                order_des_actual_money_tv.setText(obj.getActualTotal() + "");
                // Translates status "1" to "5" into index 0 to 4. For example, "3" becomes 2,
                // which selects the shipped layout. Any other status leaves -1, no case runs, and
                // the button visibilities are left as they were.
                int myCaseIndex = -1;
                switch (status) {
                    case "1":
                        myCaseIndex = 0;
                        break;
                    case "2":
                        myCaseIndex = 1;
                        break;
                    case "3":
                        myCaseIndex = 2;
                        break;
                    case "4":
                        myCaseIndex = 3;
                        break;
                    case "5":
                        myCaseIndex = 4;
                        break;
                }
                switch (myCaseIndex) {  //1待付款，2待发货，3待收货，4已完成，5交易关闭
                    case 0:  //订单详情，待付款
                        // Awaiting payment: only the pay and cancel buttons and the amount due are
                        // shown, and a countdown to automatic closing runs.
                        orderDesTopTv1.setText("等待买家付款");
                        AppUtils.setMyViewIsGone(order_des_actual_rl);
                        AppUtils.setMyViewIsGone(orderDesWliuLayout);
                        AppUtils.setMyViewIsVisibity(orderDesSaleAddressRelayout);
                        AppUtils.setMyViewIsGone(orderDesBtnTvLayout1);
                        AppUtils.setMyViewIsGone(orderDesBtnTvLayout3);
                        AppUtils.setMyViewIsGone(orderDesBtnTvLayout4);
                        AppUtils.setMyViewIsGone(orderDesBtnTvLayout5);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv1);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv2);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv3);
                        AppUtils.setMyViewIsVisibity(orderDesBottomLayoutTv6);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv7);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv4);
                        AppUtils.setMyViewIsVisibity(orderDesBottomMoneyLayout);
                        AppUtils.setMyViewIsVisibity(orderDesBottomLayoutTv5);
                        AppUtils.setMyViewIsVisibity(orderDesTopTv2);

                        orderDesBottomMoneyTv.setText(obj.getActualTotal() + "");
                        orderDesShopMoneyTv.setText(obj.getTotal() + "");
                        long curTime = System.currentTimeMillis();//得到当前时间的毫秒数
                        String createTime = obj.getCreateTime();
                        if (!TextUtils.isEmpty(createTime)) {
                            // The deadline is creation time plus 1,800,000 ms. For an order
                            // created at 10:00:00, the countdown ends at 10:30:00. Only minutes
                            // and seconds are shown, since the remaining time is at most 30
                            // minutes when the creation time is not in the future.
                            long time = CountDownUtil.dateToStamp(createTime) + 1800000;  //30分钟
                            countDownUtil.start(time, new CountDownUtil.OnCountDownCallBack() {
                                @Override
                                public void onProcess(int day, int hour, int minute, int second) {
                                    // The callback runs later, on the countdown's schedule, so the
                                    // bound view is checked before it is written.
                                    if (NotNull.isNotNull(orderDesTopTv2)) {
                                        orderDesTopTv2.setText("还剩 " + minute + " 分 " + second + "秒交易自动关闭");
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    if (NotNull.isNotNull(orderDesTopTv2)) {
                                        orderDesTopTv2.setText("订单超时");
                                    }
                                }
                            });
                        }
                        break;
                    case 1:  //待发货
                        // Paid, awaiting shipment: no logistics and no bottom buttons, except
                        // possibly the refund button.
                        orderDesTopTv1.setText("买家已付款");
                        AppUtils.setMyViewIsGone(orderDesWliuLayout);
                        AppUtils.setMyViewIsVisibity(orderDesSaleAddressRelayout);
                        AppUtils.setMyViewIsGone(orderDesBtnTvLayout4);
                        AppUtils.setMyViewIsGone(orderDesBtnTvLayout5);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv1);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv2);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv3);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv6);
                        // An item with imports "2" or "3" gets no refund button. A null imports
                        // value matches neither.
                        if ("2".equals(obj.getOrderItemDtos().get(0).getImports()) ||
                                "3".equals(obj.getOrderItemDtos().get(0).getImports())) {
                            AppUtils.setMyViewIsGone(orderDesBottomLayoutTv7);
                        } else {
                            AppUtils.setMyViewIsVisibity(orderDesBottomLayoutTv7);
                        }
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv4);
                        AppUtils.setMyViewIsGone(orderDesBottomMoneyLayout);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv5);
                        AppUtils.setMyViewIsGone(orderDesTopTv2);

                        orderDesShopMoneyTv.setText(obj.getTotal() + "");
                        break;
                    case 2:  //待收货
                        // Shipped: logistics, view-logistics and confirm-receipt are shown, with a
                        // countdown to automatic confirmation.
                        orderDesTopTv1.setText("卖家已发货");
                        AppUtils.setMyViewIsVisibity(orderDesWliuLayout);
                        AppUtils.setMyViewIsVisibity(orderDesSaleAddressRelayout);
                        AppUtils.setMyViewIsGone(orderDesBtnTvLayout5);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv1);
                        AppUtils.setMyViewIsVisibity(orderDesBottomLayoutTv2);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv3);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv6);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv7);
                        AppUtils.setMyViewIsVisibity(orderDesBottomLayoutTv4);
                        AppUtils.setMyViewIsGone(orderDesBottomMoneyLayout);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv5);
                        AppUtils.setMyViewIsVisibity(orderDesTopTv2);
                        //自动确认收货倒计时
                        String dvyTime = obj.getDvyTime();
                        if (!TextUtils.isEmpty(dvyTime)) {
                            // The deadline is ship time plus 604,800,000 ms. Shipped at noon on
                            // one day, the countdown ends at noon seven days later. The text shows
                            // only days and hours.
                            long time = CountDownUtil.dateToStamp(dvyTime) + 604800000;  //7天
                            countDownUtil2.start(time, new CountDownUtil.OnCountDownCallBack() {
                                @Override
                                public void onProcess(int day, int hour, int minute, int second) {
                                    if (NotNull.isNotNull(orderDesTopTv2)) {
                                        orderDesTopTv2.setText("还剩 " + day + "天 " + hour + " 时 " + "自动确认收货");
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    if (NotNull.isNotNull(orderDesTopTv2)) {
                                        orderDesTopTv2.setText("自动确认收货");
                                    }
                                }
                            });
                        }
                        getWuLiuInfo(dvyType, dvyFlowId); //进来时请求一次物流信息
                        break;
                    case 3:  //已完成
                        // Completed: delete and view-logistics are shown, and the after-sale
                        // button depends on the item's imports value.
                        orderDesTopTv1.setText("交易完成");
                        AppUtils.setMyViewIsVisibity(orderDesWliuLayout);
                        AppUtils.setMyViewIsVisibity(orderDesSaleAddressRelayout);
                        AppUtils.setMyViewIsVisibity(orderDesBottomLayoutTv1);
                        AppUtils.setMyViewIsVisibity(orderDesBottomLayoutTv2);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv6);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv7);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv4);
                        AppUtils.setMyViewIsGone(orderDesBottomMoneyLayout);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv5);
                        AppUtils.setMyViewIsGone(orderDesTopTv2);
                        getWuLiuInfo(dvyType, dvyFlowId);
                        String imports = obj.getOrderItemDtos().get(0).getImports();
                        // Concatenating with "" turns a null imports value into "null", which
                        // matches neither code, so the after-sale button stays visible.
                        if ("2".equals(imports + "") || "3".equals(imports + "")) {
                            AppUtils.setMyViewIsGone(orderDesBottomLayoutTv3);
                        } else {
                            AppUtils.setMyViewIsVisibity(orderDesBottomLayoutTv3);
                        }
                        break;
                    case 4:  //交易关闭
                        // Closed: only the delete button remains. Logistics is still requested,
                        // but its panel is hidden.
                        orderDesTopTv1.setText("交易关闭");
                        AppUtils.setMyViewIsGone(orderDesWliuLayout);
                        AppUtils.setMyViewIsVisibity(orderDesSaleAddressRelayout);
                        AppUtils.setMyViewIsGone(orderDesBtnTvLayout4);
                        AppUtils.setMyViewIsGone(orderDesBtnTvLayout5);
                        AppUtils.setMyViewIsVisibity(orderDesBottomLayoutTv1);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv2);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv3);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv6);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv7);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv4);
                        AppUtils.setMyViewIsGone(orderDesBottomMoneyLayout);
                        AppUtils.setMyViewIsGone(orderDesBottomLayoutTv5);
                        AppUtils.setMyViewIsGone(orderDesTopTv2);
                        getWuLiuInfo(dvyType, dvyFlowId);
                        break;
                }
                //=======================地址===================
                OrderDesBean.ObjBean.UserAddrDtoBean userAddrDto = obj.getUserAddrDto();
                if (userAddrDto != null) {
                    orderDesSaleAddressT1.setText(userAddrDto.getReceiver() + "");
                    orderDesSaleAddressT2.setText(userAddrDto.getMobile() + "");
                    orderDesSaleAddressT3.setText(userAddrDto.getProvince() + userAddrDto.getCity() + userAddrDto.getArea() + userAddrDto.getAddr() + "");
                }
                //==========================商品============================
                List<OrderDesBean.ObjBean.OrderItemDtosBean> orderItemDtos = obj.getOrderItemDtos();
                // Old rows are removed first, because onResume reloads the order and would
                // otherwise append a second copy of every item.
                if (orderItemDtos != null) {
                    if (orderDesProLayout != null) {
                        orderDesProLayout.removeAllViews();
                    }
                    for (int i = 0; i < orderItemDtos.size(); i++) {
                        final OrderDesBean.ObjBean.OrderItemDtosBean item = orderItemDtos.get(i);
                        if (item != null) {
                            View shopListItem = getShopListItem(item);
                            orderDesProLayout.addView(shopListItem, i);
                        }
                    }
                }
                //============时间列表=======================
                orderDesDT3Tv3.setText(obj.getCreateTime() + "");
                orderDesShopMoneyTv.setText(obj.getTotal() + "");
                payMoney = obj.getActualTotal();
                // This local payType is the server's code string and hides the field of the same
                // name. The field keeps the dialog choice used by payBillResult.
                String payType = obj.getPayType();
                // The server codes are "1" for WeChat and "2" for Alipay. This is the reverse of
                // the dialog's 0 and 1 choices. A null payType from the server sets no text.
                if ("1".equals(payType)) {
                    orderDesDT3Tv2.setText("微信支付");
                } else if ("2".equals(payType)) {
                    orderDesDT3Tv2.setText("支付宝支付");
                }
                // Pay, ship and finish times are shown as the server sends them, including for
                // orders that have not reached those steps.
                orderDesDT3Tv4.setText(obj.getPayTime() + "");
                orderDesDT3Tv5.setText(obj.getDvyTime() + "");
                orderDesDT3Tv6.setText(obj.getFinallyTime() + "");

                // The displayed order number comes from the intent. The copy button reads it back
                // from this view.
                orderDesDT3Tv1.setText(orderNumber + "");
                // Keeps the first item's id for confirm receipt, matching the item whose status
                // chose the layout.
                orderItemIds = obj.getOrderItemDtos().get(0).getOrderItemId() + "";
            }

        }
    }

    /**
     * 商品条目
     */
    private View getShopListItem(final OrderDesBean.ObjBean.OrderItemDtosBean item) {
        // The row is inflated with no parent, so it is not attached until onViewClicked's caller
        // adds it to orderDesProLayout.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.order_des_item, null);
        ImageView orderDesTImg = inflate.findViewById(R.id.order_des_t_img);
        TextView orderDesTTv1 = inflate.findViewById(R.id.order_des_t_tv1);
        TextView orderDesTTv2 = inflate.findViewById(R.id.order_des_t_tv2);
        TextView orderDesTTv3 = inflate.findViewById(R.id.order_des_t_tv3);
        TextView orderDesTTv4 = inflate.findViewById(R.id.order_des_t_tv4);
        LinearLayout order_des_liuyan_layout = inflate.findViewById(R.id.order_des_liuyan_layout);
        TextView order_des_liuyan_tv = inflate.findViewById(R.id.order_des_liuyan_tv);

        orderDesTTv1.setText(item.getProdName() + "");
        orderDesTTv2.setText(item.getSkuName() + "");
        orderDesTTv3.setText("￥" + item.getPrice());
        orderDesTTv4.setText("x" + item.getProdCount());
        // A non-empty remark is shown in its own row. Without one, the row is hidden and its text
        // set to the placeholder.
        if (!TextUtils.isEmpty(item.getRemarks())) {
            order_des_liuyan_tv.setText(item.getRemarks() + "");
            order_des_liuyan_layout.setVisibility(View.VISIBLE);
        } else {
            order_des_liuyan_tv.setText("暂无");
            order_des_liuyan_layout.setVisibility(View.GONE);
        }
        // Concatenating with "" means a null picture url reaches the loader as "null".
        GlideUtils.loadImgByUrl(mContext, orderDesTImg, "" + item.getPic(), 0);
        //跳转商品详情
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("prod_id", BasTypeTransformationUtil.stringToInt(item.getProdId()));
                startActivity(GoodsDetailsActivity.class, bundle);
            }
        });

        return inflate;
    }

    /**
     * The reply arrives in showWuLiuBotListResult, which fills the latest-logistics row.
     */
    private void getWuLiuInfo(String dvyType, String dvyId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("dvyType", dvyType + "");
        map.put("dvyFlowId", dvyId + "");
        LogUtils.logd("物流：" + map);
        mPresenter.getWuLiuBotListInfo(map, mContext);
    }

    /**
     * 支付方式选择弹窗
     */
    private void payMethodDialog(final String orderNum) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);
        final PayMethodDialog payMethodDia = PayMethodDialog.newInstance(PayMethodDialog.class, bundle);
        payMethodDia.show(getSupportFragmentManager(), PayMethodDialog.class.getName());
        payMethodDia.setOnConfirmClcik(new PayMethodDialog.IonConfirmClick() {
            @Override
            public void onClcik(int payMethod) {
                payMethodDia.dismiss();
                // The choice is stored before the request is sent, because payBillResult runs
                // later and needs it to pick the SDK. For example, choosing 0 sends payType "2",
                // and the reply then goes to Alipay because the field is 0.
                payType = payMethod;
                HashMap<String, String> map = new HashMap<>();
                map.put("orderNumbers", "" + orderNum);
                // Choices other than 0 or 1 send no request, although the field has already been
                // overwritten.
                if (payMethod == 0) {
                    map.put("payType", "2");
                    mPresenter.payBill(map2RequestBody(map), OrderDetailsActivity.this);
                } else if (payMethod == 1) {
                    map.put("payType", "1");
                    mPresenter.payBill(map2RequestBody(map), OrderDetailsActivity.this);
                }
            }
        });
    }

    /**
     * 删除单个订单
     */
    private void deleteBill(final List<String> stringList) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putString("titleInfo", "是否删除该订单");
        CloseDialog msgDialog = CloseDialog.newInstance(CloseDialog.class, bundle);
        msgDialog.show(getSupportFragmentManager(), CloseDialog.class.getName());
        msgDialog.setYesOnclickListener(new CloseDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("ids", stringList);
                LogUtils.logd("删除订单选择json：" + map);
                mPresenter.deleteBill(map2RequestBody(map), OrderDetailsActivity.this);
            }
        });
    }

    /**
     * 确认收货
     */
    private void okBill(final String orderNumbers, final String orderItemId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putString("titleInfo", "是否确认收货");
        bundle.putString("btnRightTv", "确定");
        MsgDialog msgDialog = MsgDialog.newInstance(MsgDialog.class, bundle);
        msgDialog.show(getSupportFragmentManager(), MsgDialog.class.getName());
        msgDialog.setYesOnclickListener(new MsgDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                HashMap<String, String> map = new HashMap<>();
                map.put("orderNumber", orderNumbers + "");
                map.put("orderItemId", orderItemId + "");
                LogUtils.logd("确认收货json：" + map);
                mPresenter.confirmBill(map2RequestBody(map), OrderDetailsActivity.this);
            }
        });
    }

    /**
     * 取消订单
     */
    private void cancelBill(final String orderId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        final BillCancelDialog billCancelDialog = BillCancelDialog.newInstance(BillCancelDialog.class, bundle);
        billCancelDialog.show(getSupportFragmentManager(), BillCancelDialog.class.getName());
        billCancelDialog.setOnConfirmClcik(new BillCancelDialog.IonConfirmClick() {
            @Override
            public void onClcik(String msg) {
                if (billCancelDialog != null) {
                    billCancelDialog.dismiss();
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("orderNumber", orderId + "");
                map.put("cause", msg + "");
                LogUtils.logd("取消订单：" + map);
                mPresenter.cancelBill(map2RequestBody(map), OrderDetailsActivity.this);
            }
        });
    }

    @Override
    public void cancelBillResult(BaseResBean bean) {
        if (bean != null && bean.success()) {
            showToast(bean.getMsg() + "");
            finish();
        } else {
            showToast(bean.getMsg() + "");
        }
    }

    @Override
    public void deleteBillResult(BaseResBean bean) {
        if (bean != null && bean.success()) {
            showToast(bean.getMsg() + "");
            closeActivity(this);
        } else {
            showToast(bean.getMsg() + "");
        }
    }

    /**
     * 支付
     */
    @Override
    public void payBillResult(PayBillBean bean) {
        if (bean != null) {
            if ("1".equals(bean.getCode() + "")) {
                if (payType == 0) {  //支付宝
                    //调用支付方法
                    PayUtils.sendZfbPlay(bean.getObj().getAliPayKey(), mHandler, this);
                } else if (payType == 1) {  //微信
                    PayUtils.sendWxPlay(bean.getObj().getAppId(), bean.getObj().getPartnerId(),
                            bean.getObj().getPrepayId(), bean.getObj().getPackageValue(), bean.getObj().getNonceStr(),
                            bean.getObj().getSign(), bean.getObj().getTimeStamp(), api);
                }
            }
        }
    }

    @Override
    public void confirmBillResult(BaseResBean bean) {
        if (bean != null && bean.success()) {
            showToast(bean.getMsg() + "");
            getOrderDes();
        } else {
            showToast(bean.getMsg() + "");
        }
    }

    @Override
    public void showWuLiuBotListResult(WuLiuTwoBean bean) {
        if (bean == null) {
            return;
        }
        if ("1".equals(bean.getCode() + "")) {
            List<WuLiuTwoBean.ObjBean> objBeanList = bean.getObj();
            if (objBeanList != null && objBeanList.size() > 0) {
                orderDesQianshouLayout.setClickable(true);
                orderDesQianshouTitleTv.setText(objBeanList.get(0).getContext() + "");
                orderDesQianshouTimeTv.setText(objBeanList.get(0).getTime() + "");
            } else {
                orderDesQianshouLayout.setClickable(false);
                orderDesQianshouTitleTv.setText("暂无物流信息");
            }
        }
    }

    @Override
    public void onReceiveStickyEvent(EventMessage eventMessage) {
        LogUtils.logd("支付wechat监听event:" + eventMessage.getCode());
        // Only the result of this screen's own WeChat payment (payType 1, cleared here) is acted on.
        if ("WxBaseResp".equals(eventMessage.getCode() + "") && payType == 1) {
            // Resetting before handling means a sticky event delivered again, such as after the
            // screen re-registers, is not treated as a second payment.
            payType = -1;
            BaseResp baseResp = (BaseResp) eventMessage.getData();
            LogUtils.logd("支付wechat监听errCode:" + baseResp.errCode);
            // Success mirrors the Alipay path: pick the result screen by orderType and finish. An
            // auth-denied reply and any unlisted code show nothing.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    showToast("支付成功");
                    Bundle bundle = new Bundle();
                    bundle.putString("payMoney", payMoney + "");
                    bundle.putString("isStatus", isStatus + "");
                    bundle.putString("orderNumber", orderNumber + "");
                    if (orderType.equals("4")) {
                        bundle.putString("vipEndTime", "");
                        startNewActivity(VipOrderPayResultActivity.class,bundle);
                    }else{
                        startNewActivity(OrderResultActivity.class,bundle);
                    }
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:  // 用户取消
                    showToast("支付取消");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED://认证失败
                    break;
                case BaseResp.ErrCode.ERR_COMM: //一般错误
                    showToast("支付错误");
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        if (countDownUtil != null) {  //待付款
            countDownUtil.onDestroy();
        }
        if (countDownUtil2 != null) {  //确认收货
            countDownUtil2.onDestroy();
        }
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 打开客服会话，ConsultSource 第三个参数为自定义信息
     */
    private void startKefu() {
        ConsultSource source = new ConsultSource(null, "海狸客服", "custom information string");
        Unicorn.openServiceActivity(mContext, "海狸客服", source);
    }
}
