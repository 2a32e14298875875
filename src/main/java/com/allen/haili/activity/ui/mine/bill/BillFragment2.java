/*
 * Shows a paged list of the user's bills, queried with status "1", and lets the user tick rows,
 * cancel a bill or pay for one or more bills through Alipay or WeChat. Pages are loaded by
 * getBillVal through the presenter and arrive in getBillListInfoResult, which selects every loaded
 * row after a first-page load. Ticks update clickOkBillNum and myCountMoney, and the pay button
 * sends the ticked order numbers to payMethodDialog. payMethodDialog stores payType, payMoney,
 * orderNumber and the VIP flag before asking the presenter to pay. The Alipay outcome later
 * reaches mHandler and the WeChat outcome reaches onReceiveStickyEvent, and both read that stored
 * state to open a result screen.
 */
package com.allen.haili.activity.ui.mine.bill;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.MyBillContract;
import com.allen.haili.activity.presenter.MyBillPresenter;
import com.allen.haili.activity.ui.mine.OrderDetailsActivity;
import com.allen.haili.activity.ui.mine.OrderResultActivity;
import com.allen.haili.activity.ui.vip.VipOrderPayResultActivity;
import com.allen.haili.adapter.MyBillAdapter2;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.fragment.BaseMVPCompatFragment;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.BillListByProBean;
import com.allen.haili.bean.EventMessage;
import com.allen.haili.bean.MyBillBean;
import com.allen.haili.bean.PayBillBean;
import com.allen.haili.bean.PayResult;
import com.allen.haili.ui.dialog.PayMethodDialog;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.EventBusUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.utils.pay.PayUtils;
import com.allen.haili.view.dialog.BillCancelDialog;
import com.allen.haili.view.dialog.CloseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter reports back through the MyBillView callbacks below; only the list, pay and cancel
 * callbacks do any work.
 */
public class BillFragment2 extends BaseMVPCompatFragment<MyBillContract.MyBillPresenter> implements MyBillContract.MyBillView {
    @BindView(R.id.my_bill_fg2_click_checkbox)
    CheckBox myBillFg2ClickCheckbox;
    @BindView(R.id.my_bill_fg2_bottom_qx_click_layout2)
    TextView myBillFg2BottomQxClickLayout2;
    @BindView(R.id.my_bill_fg2_bottom_bill_num_tv)
    TextView myBillFg2BottomBillNumTv;
    @BindView(R.id.my_bill_fg2_bottom_bill_money_tv)
    TextView myBillFg2BottomBillMoneyTv;
    @BindView(R.id.my_bill_fg2_bottom_delete_tv)
    TextView myBillFg2BottomDeleteTv;
    @BindView(R.id.my_bill_fg2_bottom_layout)
    RelativeLayout myBillFg2BottomLayout;
    @BindView(R.id.my_bill_fg2_rv)
    RecyclerView myBillFg2Rv;
    @BindView(R.id.my_bill_fg2_srf)
    SwipeRefreshLayout myBillFg2Srf;
    @BindView(R.id.my_bill_no_msg_relayout)
    RelativeLayout myBillNoMsgRelayout;
    @BindView(R.id.my_bill_ok_msg_relayout)
    RelativeLayout myBillOkMsgRelayout;
    @BindView(R.id.my_bill_fg2_bottom_qx_click_layout)
    LinearLayout myBillFg2BottomQxClickLayout;

    /**
     * Holds only the latest page returned by the server and is replaced on each successful result;
     * the full loaded list lives in the adapter.
     */
    private List<MyBillBean.ObjBean.RecordsBean> records;

    /**
     * 1-based page index: reset to 1 on refresh, incremented before a load-more request and
     * stepped back if that request fails.
     */
    private int mPage = 1;

    private MyBillAdapter2 myBillAdapter2;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private IWXAPI api;
    /**
     * Is -1 until a pay method is confirmed, then 0 for Alipay or 1 for WeChat; payBillResult
     * reads it again to pick which SDK call to make.
     */
    private int payType = -1;
    /**
     * Running count of ticked rows; the pay button refuses to continue while it is zero or below.
     */
    private int clickOkBillNum = 0;
    /**
     * Running total of the ticked rows' actual totals, passed as the amount when several bills are
     * paid together.
     */
    private double myCountMoney = 0.0;
    /**
     * payMoney and orderNumber are captured when a pay method is confirmed, so the result screens
     * get the amount and order numbers that were actually paid.
     */
    private String payMoney = "";
    private String orderNumber = "";
    /**
     * Set only on the single-row pay path, so a combined payment passes whatever value was left
     * from before, or "" if none.
     */
    private String myStatus = "";
    private int clickIndex = -1;
    /**
     * "1" when an order being paid has orderType "4"; chooses VipOrderPayResultActivity over
     * OrderResultActivity after a successful payment.
     */
    private String isContainVipGoods="0";

    @Override
    public BasePresenter initPresenter() {
        return MyBillPresenter.newInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_bill_fg2;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        // The registered WeChat API object is kept in api and handed to PayUtils.sendWxPlay in
        // payBillResult.
        api= WXAPIFactory.createWXAPI(getActivity(),"WX_APP_ID_PLACEHOLDER");
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        initAdaperInfo();
        // onResume also reloads page 1, so the list is requested again when the fragment first
        // resumes.
        getBillVal(true);
        //全选
        myBillFg2ClickCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChecked() already holds the new state after the click toggles the box, so true
                // means select all.
                clickAllOK(myBillFg2ClickCheckbox.isChecked());
            }
        });
    }

    /**
     * Clears the select-all box and reloads page 1; the field is null until the views are bound,
     * hence the check.
     */
    public void uppInfos() {
        if (myBillFg2ClickCheckbox != null) {
            myBillFg2ClickCheckbox.setChecked(false);
        }
        getBillVal(true);
    }

    @OnClick({R.id.my_bill_fg2_bottom_delete_tv, R.id.my_bill_fg2_bottom_qx_click_layout2
            , R.id.my_bill_fg2_bottom_qx_click_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping either select-all layout does nothing here; selecting all is handled by the
            // checkbox listener in initUI.
            case R.id.my_bill_fg2_bottom_qx_click_layout2:
                break;
            case R.id.my_bill_fg2_bottom_qx_click_layout:
                break;
            case R.id.my_bill_fg2_bottom_delete_tv://支付
                if (clickOkBillNum<=0){
                    showToast("请选择支付的订单");
                    return;
                }
                if (myBillAdapter2 != null) {
                    String orderNumberList = "";
                    // The adapter keeps each row's tick, so rows scrolled off screen count too.
                    for (int i = 0; i < myBillAdapter2.getData().size(); i++) {
                        if (myBillAdapter2.isChecked(myBillAdapter2.getData().get(i))) {
                            String billId = myBillAdapter2.getData().get(i).getOrderNumber();
                            if (!TextUtils.isEmpty(billId)) {
                                orderNumberList += billId + ",";
                            }
                        }
                    }

                    // Reset before scanning so a VIP flag left from an earlier single-row payment
                    // does not carry over.
                    isContainVipGoods="0";
                    for (int i = 0; i < myBillAdapter2.getData().size(); i++) {
                        if (myBillAdapter2.isChecked(myBillAdapter2.getData().get(i))) {
                            //代表会员的支付
                            if (myBillAdapter2.getData().get(i).getOrderType().equals("4")){
                                isContainVipGoods="1";
                                // One VIP order among the ticked rows is enough to mark the whole
                                // payment as VIP.
                                break;
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(orderNumberList)) {
                        // Drops the trailing comma, e.g. "A1,B2," becomes "A1,B2"; if no ticked
                        // row has an order number, no dialog opens.
                        orderNumberList = orderNumberList.substring(0, orderNumberList.length() - 1);
                        LogUtils.logd("33:"+orderNumberList);
                        //出现支付的弹窗·
                        payMethodDialog("" + orderNumberList, "" + myCountMoney);
                    }
                }
                break;
        }
    }

    /**
     * Clears both the stored selection and the bottom bar, which then shows a count of "0" and a
     * total of "0".
     */
    private void setNoCountSel() {
        clickOkBillNum = 0;
        setCountMoneys(0.0);
        setCountShopNum("0");
        myCountMoney = 0.0;
    }

    private void clickAllOK(boolean isCheckAll) {
        // The whole toggle is skipped while RecyclerView is in a layout pass, so the adapter is
        // not changed mid-layout; the count and total are then left as they were.
        if (!myBillFg2Rv.isComputingLayout()) {
            if (!isCheckAll) {
                myBillAdapter2.setSelectAllOK("非全选");
                setNoCountSel();
            } else {
                myBillAdapter2.setSelectAllOK("全选");
                double myAllMoney = 0.0;
                // records here is every row loaded in the adapter, across all pages, so the count
                // and total cover that list. Example: totals "10.5" and "3" give 13.5 and a count of 2.
                List<MyBillBean.ObjBean.RecordsBean> records = myBillAdapter2.getData();
                if (NotNull.isNotNull(records)) {
                    for (int i = 0; i < records.size(); i++) {
                        String actulPrice = records.get(i).getActualTotal();
                        // Rows with an empty total add nothing, but they still count toward
                        // clickOkBillNum below; a non-numeric total makes parseDouble throw.
                        if (!TextUtils.isEmpty(actulPrice)) myAllMoney += Double.parseDouble(actulPrice);
                    }
                    String myAllMoneys = "" + myAllMoney;
                    myCountMoney = myAllMoney;
                    setCountMoneys(myCountMoney);
                    clickOkBillNum = records.size();
                    setCountShopNum("" + records.size());
                }
            }
        }
    }

    private void setCountMoneys(double myTotalMoney) {
        // Shows at most two decimals and drops trailing zeros: 13.5 shows "13.5", 13.456 shows
        // "13.46" and 13.0 shows "13".
        DecimalFormat df = new DecimalFormat("#.##");
        String format = df.format(myTotalMoney);
        myBillFg2BottomBillMoneyTv.setText("" + format);
    }

    private void setCountShopNum(String myTotalShopNum) {
        myBillFg2BottomBillNumTv.setText("已选择" + myTotalShopNum + "个订单");
    }

    private void initAdaperInfo() {
        myBillAdapter2 = new MyBillAdapter2();
        myBillFg2Rv.setLayoutManager(new LinearLayoutManager(mContext));
        myBillFg2Rv.setAdapter(myBillAdapter2);
        myBillFg2Srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from page 1, which also clears the selection.
                getBillVal(true);
            }
        });

        myBillAdapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for the next page; getBillVal increments mPage before the
                // request.
                getBillVal(false);
            }
        }, myBillFg2Rv);

        myBillAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.logd("点击11");
                MyBillBean.ObjBean.RecordsBean billBean = (MyBillBean.ObjBean.RecordsBean) adapter.getData().get(position);
                LogUtils.logd("点击11:"+billBean.getStatus());
                if (billBean!=null){
                    switch (view.getId()){
                        case R.id.my_bill_rv_item_bot_layout1://取消账单
                            // Action 1 is the cancel path and action 2 the pay path; gotoVal still
                            // checks the row's own status before acting.
                            gotoVal(1,billBean,position);
                            break;
                        case R.id.my_bill_rv_item_bot_layout2://付款·
                        {
                            //代表会员的支付
                            if (billBean.getOrderType().equals("4")){
                               isContainVipGoods="1";
                            }else {
                                isContainVipGoods="0";
                            }
                            gotoVal(2,billBean,position);
                        }
                            break;

                    }
                }
            }
        });

        myBillAdapter2.setMyIconItemClickListener(new MyBillAdapter2.IconMyViewClickListener() {
            @Override
            public void onItemClick(View view, MyBillBean.ObjBean.RecordsBean recordsBean, int postion, boolean isChecked) {
                LogUtils.logd("点击22");
                // Ticking adds this row's total and unticking subtracts it: ticking 10.5 then 3
                // gives a count of 2 and 13.5, and unticking 3 leaves 1 and 10.5.
                double actualPrice = Double.parseDouble(recordsBean.getActualTotal());
                if (isChecked) {//选中的时候
                    clickOkBillNum = clickOkBillNum + 1;
                    myCountMoney = myCountMoney + actualPrice;
                } else {
                    clickOkBillNum = clickOkBillNum - 1;
                    myCountMoney = myCountMoney - actualPrice;
                    // The count is floored at zero so extra unticks cannot make it negative.
                    if (clickOkBillNum <= 0) clickOkBillNum = 0;
                }
                setCountShopNum("" + clickOkBillNum);
                setCountMoneys(myCountMoney);
                // The header box shows checked only when every loaded row is ticked, e.g. 10 ticks
                // with 10 rows loaded; setChecked does not fire its OnClickListener, so this does
                // not call clickAllOK again.
                if (clickOkBillNum == myBillAdapter2.getData().size()) {
                    myBillFg2ClickCheckbox.setChecked(true);
                } else {
                    myBillFg2ClickCheckbox.setChecked(false);
                }
            }
        });

        //订单项的点击
        myBillAdapter2.setMyIItemClickListener(new MyBillAdapter2.IIMyViewClickListener() {
            @Override
            public void onIItemClick(View view, MyBillBean.ObjBean.RecordsBean.OrderItemsBean orderItemsBeans, int position) {
                LogUtils.logd("点击33");
                Bundle bundle = new Bundle();
                // Each value is prefixed with "" so a null field reaches OrderDetailsActivity as
                // the string "null" rather than as null.
                bundle.putString("isStatus", "" + orderItemsBeans.getStatus());
                bundle.putString("orderNumber", "" + orderItemsBeans.getOrderNumber());
                bundle.putString("dvyType", "" + orderItemsBeans.getDvyTypeCode());
                bundle.putString("dvyFlowId", "" + orderItemsBeans.getDvyFlowId());
                bundle.putString("myOrderItemIds", "" + orderItemsBeans.getOrderItemId());
                startNewActivity(OrderDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Only rows whose status string is exactly "1" go on to the cancel or pay dialog; for example,
     * a cancel tap on a row with status "3" sets status_num to 1 and nothing happens.
     */
    private void gotoVal(int status,MyBillBean.ObjBean.RecordsBean billBean,int position) {
        String status_val=billBean.getStatus();
        if (status==1){
            int status_num=0;
            switch (status_val) {
                case "1":

                    break;
                case "3":
                    status_num=1;
                    break;
                case "4":
                    status_num=2;
                    break;
                case "5":
                    status_num=3;
                    break;
                default:
                    status_num=-1;
                    break;
            }
            if (status_num==0){
                //取消账单
                cancelBill("" + billBean.getOrderNumber(),position);
            }

        }else {
            int status_num=0;
            switch (status_val) {
                case "1":
                    break;
                case "3":
                    status_num=1;
                    break;
                default:
                    status_num=-1;
                    break;
            }
            if (status_num==0){
                // Only this single-row path records the status for the result screen.
                myStatus=""+billBean.getStatus();
                //出现支付的弹窗·
                payMethodDialog("" + billBean.getOrderNumber(),"" + billBean.getActualTotal());
            }
        }

    }

    /**
     * The dialog cannot be dismissed by touching outside it; on confirm it stores the payment
     * state, then asks the presenter to pay. Only choices 0 and 1 send a request.
     */
    private void payMethodDialog(String orderNumber, String actualTotal) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("dialog_back", true);
        arguments.putBoolean("dialog_cancelable_touch_out_side", false);
        final PayMethodDialog baseDialogFragment = PayMethodDialog.newInstance(PayMethodDialog.class, arguments);
        baseDialogFragment.show(getFragmentManager(), PayMethodDialog.class.getName());
        baseDialogFragment.setOnConfirmClcik(new PayMethodDialog.IonConfirmClick() {
            @Override
            public void onClcik(int dialogType) {
                baseDialogFragment.dismiss();
                //0 支付宝 1微信
                payType = dialogType;
                payMoney = "" + actualTotal;
                // The qualified field name is needed because the orderNumber parameter shadows the
                // field.
                BillFragment2.this.orderNumber = "" + orderNumber;
                LogUtils.logd("支付的金额：" + payMoney);
                HashMap<String, String> myPayValMap = new HashMap<>();
                myPayValMap.put("orderNumbers", "" + orderNumber);
                if (payType == 0) {//支付宝支付
                    // The dialog's choice and the server's code differ: choice 0 (Alipay) is sent
                    // as payType "2" and choice 1 (WeChat) as "1".
                    myPayValMap.put("payType", "2");
                    mPresenter.payBill(map2RequestBody(myPayValMap), getActivity());
                } else if (payType == 1) {//微信支付
                    myPayValMap.put("payType", "1");
                    mPresenter.payBill(map2RequestBody(myPayValMap), getActivity());
                }
            }
        });
    }

    /**
     * Opens the cancel-reason dialog and, on confirm, sends the order number and the typed reason;
     * cancelBillResult reloads the list.
     */
    private void cancelBill(String orderNumber,int position) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("dialog_back", true);
        arguments.putBoolean("dialog_cancelable_touch_out_side", true);
        final BillCancelDialog baseDialogFragment = BillCancelDialog.newInstance(BillCancelDialog.class, arguments);
        baseDialogFragment.show(getFragmentManager(), BillCancelDialog.class.getName());
        baseDialogFragment.setOnConfirmClcik(new BillCancelDialog.IonConfirmClick() {
            @Override
            public void onClcik(String cause) {
                if (baseDialogFragment != null) baseDialogFragment.dismiss();
                clickIndex=position;
                HashMap<String, String> cancelValMap = new HashMap<>();
                cancelValMap.put("orderNumber", "" + orderNumber);
                cancelValMap.put("cause", "" + cause);
                LogUtils.logd("取消订单：" + cancelValMap);
                mPresenter.cancelBill(map2RequestBody(cancelValMap), getActivity());
            }
        });
    }

    /**
     * Asks for confirmation, then sends the bill ids as a list under "ids", which is why this map
     * holds Objects rather than Strings.
     */
    private void deleteBill(List<String> billIdList) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("dialog_back", true);
        arguments.putBoolean("dialog_cancelable_touch_out_side", true);
        arguments.putString("titleInfo", "是否删除该订单");
        final CloseDialog fragment = CloseDialog.newInstance(CloseDialog.class, arguments);
        fragment.show(getChildFragmentManager(), CloseDialog.class.getName());
        fragment.setYesOnclickListener(new CloseDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                HashMap<String, Object> deleteMap = new HashMap<>();
                deleteMap.put("ids", billIdList);
                LogUtils.logd("选择json：" + deleteMap);
                mPresenter.deleteBill(map2RequestBody(deleteMap), getActivity());
            }
        });
    }

    /**
     * A refresh resets the page, the adapter's mPosition and selectAllMark, and the selection
     * totals before the request, so stale ticks do not survive into the new list.
     */
    private void getBillVal(boolean isRef) {
        if (isRef) {
            mPage = 1;
            myBillAdapter2.mPosition=-1;
            myBillAdapter2.selectAllMark="";
            setNoCountSel();//重新加载的时候
        } else {
            mPage++;
        }
        HashMap<String, String> myMap = new HashMap<>();
        myMap.put("userId", "" + SpUtils.getValue("userId"));
        myMap.put("current", "" + mPage);
        // Pages hold 10 rows, the same 10 passed to setRvData when a result arrives.
        myMap.put("size", "10");
        myMap.put("status", "1");
        mPresenter.getBillListInfo(myMap, getActivity());
    }


    @Override
    public void showNetworkError() {

    }

    @Override
    public void getBillListInfoResult(MyBillBean result) {
        // The refresh spinner is only stopped for page-1 results, since load-more does not start
        // it.
        if (mPage == 1 && myBillFg2Srf != null) myBillFg2Srf.setRefreshing(false);
        if (result != null) {
            // Only code "1" counts as success; any other code leaves the list unchanged without a
            // message.
            if ("1".equals(result.getCode())) {
                records = result.getObj().getRecords();
                if (mPage == 1) {
                    if (records != null && records.size() > 0) {
                        AppUtils.setMyViewIsVisibity(myBillOkMsgRelayout);
                        AppUtils.setMyViewIsGone(myBillNoMsgRelayout);
                        setRvData(true, records, myBillAdapter2, 10);
                        // On a fresh first page every row starts selected: the box is checked and
                        // clickAllOK(true) recomputes the count and total over the loaded rows.
                        myBillFg2ClickCheckbox.setChecked(true);
                        //全选的动作。
                        clickAllOK(true);
                    } else {
                        AppUtils.setMyViewIsGone(myBillOkMsgRelayout);
                        AppUtils.setMyViewIsVisibity(myBillNoMsgRelayout);
                        //没有数据的时候
                        clickOkBillNum = 0;
                    }
                } else {
                    setRvData(false, records, myBillAdapter2, 10);
                }
            }
        }
    }

    @Override
    public void getBillListInfoError(String message) {
        if (mPage == 1 && myBillFg2Srf != null) myBillFg2Srf.setRefreshing(false);
        // Rolls the page back so the next load-more asks for the same page again, e.g. a failed
        // page 3 leaves mPage at 2.
        if (mPage > 1) {
            mPage--;
            myBillAdapter2.loadMoreFail();
        }
    }

    @Override
    public void getBillListByProResult(BillListByProBean result) {

    }

    @Override
    public void getBillListByProError(String error) {
    }

    /**
     * 删除账单的返回
     *
     * @param result
     */
    @Override
    public void deleteBillResult(BaseResBean result) {

    }

    @Override
    public void deleteBillError(String message) {

    }


    /**
     * 支付账单的返回
     *
     * @param result
     */
    @Override
    public void payBillResult(PayBillBean result) {
        // The code is turned into a string first, so a numeric or a string code of 1 both match.
        if (result != null && "1".equals("" + result.getCode())) {
            if (payType == 0) {
                // mHandler is handed over so the Alipay outcome comes back to handleMessage with
                // SDK_PAY_FLAG.
                PayUtils.sendZfbPlay(result.getObj().getAliPayKey(), mHandler, getActivity());
            } else if (payType == 1) {
                // The WeChat outcome does not come back here; it arrives as a "WxBaseResp" event
                // in onReceiveStickyEvent.
                PayUtils.sendWxPlay(result.getObj().getAppId(), result.getObj().getPartnerId(),
                        result.getObj().getPrepayId(), result.getObj().getPackageValue(),
                        result.getObj().getNonceStr(), result.getObj().getSign(), result.getObj().getTimeStamp(), api);
            }
        } else {
            showToast("" + result.getMsg());
        }
    }

    @Override
    public void payBillError(String message) {

    }

    /**
     * 取消账单
     *
     * @param result
     */
    @Override
    public void cancelBillResult(BaseResBean result) {
        // A successful cancel reloads page 1, which also resets the selection totals.
        if (result != null && result.success()) {
            showToast("取消成功");
            getBillVal(true);
        } else {
            showToast("" + result.getMsg());
        }
    }

    @Override
    public void cancelBillError(String message) {

    }


    /**
     * Created without a Looper argument, so it handles messages on the thread that constructs the
     * fragment; only SDK_PAY_FLAG messages are acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");

                        Bundle bundle = new Bundle();
                        bundle.putString("payMoney", "" + payMoney);
                        bundle.putString("orderNumber", "" + orderNumber);
                        bundle.putString("status", "" + myStatus);
                        // Only the Alipay path marks the result screen as a merged payment with
                        // isMergePay.
                        bundle.putInt("isMergePay", 1);
                        if (isContainVipGoods.equals("1")){
                            bundle.putString("isContainVipGoods", "1");
                            startNewActivity(VipOrderPayResultActivity.class, bundle);
                        }else {
                            bundle.putString("isContainVipGoods", "0");
                            startNewActivity(OrderResultActivity.class, bundle);
                        }
                        // The host activity is closed after the result screen starts; the WeChat
                        // path instead reloads the list and stays open.
                        getActivity().finish();
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in both onPause and onStop means events are received
        // only while the fragment is resumed.
        EventBusUtils.register(this);
        // Each resume reloads page 1, for example on returning from a result screen, which also
        // clears the current selection.
        getBillVal(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusUtils.unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBusUtils.unregister(this);
    }

    @Override
    public void onReceiveStickyEvent(EventMessage eventMessage) {
        LogUtils.logd("支付wechat监听event:" + eventMessage.getCode());
        // The code is turned into a string first, so a null code becomes "null" and is ignored.
        if ("WxBaseResp".equals("" + eventMessage.getCode())) {
            BaseResp baseResp = (BaseResp) eventMessage.getData();
            LogUtils.logd("支付wechat监听errCode:" + baseResp.errCode + "    payMoney:" + payMoney + "  orderNumber:" + orderNumber);
            // Follows the WeChat SDK error codes: 0 is success, -1 an error and -2 a user cancel;
            // any other code is ignored.
            switch (baseResp.errCode) {
                case 0://成功
                    showToast("支付成功");
                    getBillVal(true);
                    Bundle bundle = new Bundle();
                    bundle.putString("payMoney", "" + payMoney);
                    bundle.putString("orderNumber", "" + orderNumber);
                    bundle.putString("status", "" + myStatus);
                    if (isContainVipGoods.equals("1")){
                        bundle.putString("isContainVipGoods", "1");
                        startNewActivity(VipOrderPayResultActivity.class, bundle);
                    }else {
                        bundle.putString("isContainVipGoods", "0");
                        startNewActivity(OrderResultActivity.class, bundle);
                    }
                    break;
                case -1://错误
                    showToast("支付错误");
                    break;
                case -2://用户取消
                    showToast("支付取消");
                    break;
                default:
                    break;
            }

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Passing null removes every pending message, so an Alipay result arriving late does
            // not start screens after the fragment is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
