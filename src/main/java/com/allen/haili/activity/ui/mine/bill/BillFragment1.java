/*
 * Shows the signed-in user's orders as a paged list, fetched through the presenter ten records at
 * a time with status "0". Swipe-to-refresh restarts at page 1 and load-more moves to the next
 * page. Row buttons go through gotoVal, which uses the row's status to cancel, delete, open
 * after-sale or logistics, confirm receipt or pay; each opens a dialog and then calls the
 * presenter, which answers through the MyBillView callbacks here. Paying first stores payType,
 * payMoney, orderNumber and myStatus, because the later result, through mHandler or a sticky
 * EventBus event, reads them to open the result screen.
 */
package com.allen.haili.activity.ui.mine.bill;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.allen.haili.R;
import com.allen.haili.activity.contract.MyBillContract;
import com.allen.haili.activity.presenter.MyBillPresenter;
import com.allen.haili.activity.ui.mine.ApplyAfterSaleActivity;
import com.allen.haili.activity.ui.mine.LookLogisticsActivity;
import com.allen.haili.activity.ui.mine.OrderDetailsActivity;
import com.allen.haili.activity.ui.mine.OrderResultActivity;
import com.allen.haili.adapter.MyBillAdapter1;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.fragment.BaseMVPCompatFragment;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.BillListByProBean;
import com.allen.haili.bean.EventMessage;
import com.allen.haili.bean.MyBillBean;
import com.allen.haili.bean.PayBillBean;
import com.allen.haili.bean.PayResult;
import com.allen.haili.constant.Constants;
import com.allen.haili.ui.dialog.PayMethodDialog;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.EventBusUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.utils.pay.PayUtils;
import com.allen.haili.view.dialog.BillCancelDialog;
import com.allen.haili.view.dialog.CloseDialog;
import com.allen.haili.view.dialog.MsgDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的账单列表
 */
public class BillFragment1 extends BaseMVPCompatFragment<MyBillContract.MyBillPresenter> implements MyBillContract.MyBillView {
    /**
     * Set by BillFragment1_ViewBinding from R.id.my_bill_fg1_rv, like the other bound views, and
     * set back to null by its unbind.
     */
    @BindView(R.id.my_bill_fg1_rv)
    RecyclerView myBillFg1Rv;
    private MyBillAdapter1 myBillAdapter1;
    /**
     * One-based page number sent as "current". It is raised before a load-more request and lowered
     * again if that request fails, so it names the last page asked for.
     */
    private int mPage = 1;
    @BindView(R.id.my_bill_no_msg_relayout)
    RelativeLayout myBillNoMsgRelayout;//无数据展示
    @BindView(R.id.my_bill_ok_msg_relayout)
    RelativeLayout myBillOkMsgRelayout;//有数据展示
    @BindView(R.id.my_bill_fg1_srf)
    SwipeRefreshLayout myBillFg1Srf;

    /**
     * Message.what value that mHandler treats as a payment result. SDK_AUTH_FLAG is matched but
     * does nothing.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Index chosen in PayMethodDialog. 0 and 1 decide which SDK payBillResult starts; while it is
     * -1, payBillResult starts neither.
     */
    private int payType = -1;
    private String payMoney = "";
    /**
     * Set only in the pay branch of gotoVal, and passed on as "status" to OrderResultActivity.
     */
    private String myStatus;
    private String orderNumber = "";
    private String myOrderItemId = "";
    private int clickIndex = -1;
    /**
     * Created and registered in initUI, then handed to PayUtils.sendWxPlay for the second payment
     * choice.
     */
    private IWXAPI api;

    @Override
    public int getLayoutId() {
        return R.layout.my_bill_fg1;
    }

    @Override
    public BasePresenter initPresenter() {
        return MyBillPresenter.newInstance();
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        // The SDK instance is built and registered once per view setup, so every later payment
        // request reuses it.
        api = WXAPIFactory.createWXAPI(getActivity(), Constants.APP_ID);
        api.registerApp(Constants.APP_ID);

        initAdaperInfo();
    }

    /**
     * Sets up the adapter and its listeners only. No data is requested here; the first load comes
     * from onResume.
     */
    private void initAdaperInfo() {
        myBillAdapter1 = new MyBillAdapter1();
        myBillFg1Rv.setLayoutManager(new LinearLayoutManager(mContext));
        myBillFg1Rv.setAdapter(myBillAdapter1);

        myBillFg1Srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBillVal(true);
            }
        });
        // The RecyclerView is passed so the adapter can call this when the list reaches its end.
        // The result callbacks call loadMoreFail when that page does not arrive.
        myBillAdapter1.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getBillVal(false);
            }
        }, myBillFg1Rv);

        myBillAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child's id picks the button: layout1 is action 1 and layout2 is
                // action 2. gotoVal combines this with the row status.
                MyBillBean.ObjBean.RecordsBean recordsBean = (MyBillBean.ObjBean.RecordsBean) adapter.getData().get(position);
                if (recordsBean != null) {
                    switch (view.getId()) {
                        case R.id.my_bill_rv_item_bot_layout1:
                            gotoVal(1, recordsBean, position);
                            break;
                        case R.id.my_bill_rv_item_bot_layout2:
                            gotoVal(2, recordsBean, position);
                            break;
                    }
                }
            }
        });

        myBillAdapter1.setMyIItemClickListener(new MyBillAdapter1.IIMyViewClickListener() {
            @Override
            public void onIItemClick(View itemTop, MyBillBean.ObjBean.RecordsBean.OrderItemsBean orderItemsBean, int i) {
                if (orderItemsBean != null) {
                    Bundle bundle = new Bundle();
                    // Each value is joined to "", so a null field becomes the text "null" rather
                    // than a null extra.
                    bundle.putString("isStatus", "" + orderItemsBean.getStatus());
                    bundle.putString("orderNumber", "" + orderItemsBean.getOrderNumber());
                    bundle.putString("dvyType", "" + orderItemsBean.getDvyTypeCode());
                    bundle.putString("dvyFlowId", "" + orderItemsBean.getDvyFlowId());
                    bundle.putString("myOrderItemIds", "" + orderItemsBean.getOrderItemId());

                    startNewActivity(OrderDetailsActivity.class, bundle);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued payment messages so that handleMessage, which starts an activity and
        // finishes the host, does not run after the fragment is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Action 1 cancels status "1", deletes "5", opens after-sale for "4" and opens logistics for
     * "3". Action 2 pays "1" and confirms receipt for "3". Any other pair does nothing. Cases "3"
     * and "4" read getOrderItems().get(0), so those rows need at least one item.
     */
    private void gotoVal(int index, MyBillBean.ObjBean.RecordsBean recordsBean, int position) {
        String myRecordsStatus = recordsBean.getStatus();
        if (index == 1) {
            switch (myRecordsStatus) {
                case "1":
                    cancelBill("" + recordsBean.getOrderNumber(), position);
                    break;
                case "5":
                    // The order is wrapped in a one-element list because deleteBill sends a list
                    // of ids under "ids".
                    List<String> mList = new ArrayList<>();
                    mList.add("" + recordsBean.getOrderNumber());
                    deleteBill(mList);
                    break;
                case "4":
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNum", "" + recordsBean.getOrderNumber());
                    bundle.putString("orderTitle", "" + recordsBean.getProdName());
                    bundle.putString("orderSkuName", "" + recordsBean.getOrderItems().get(0).getSkuName());
                    bundle.putString("orderPic", "" + recordsBean.getOrderItems().get(0).getPic());
                    bundle.putString("orderMoney", "" + recordsBean.getOrderItems().get(0).getActualTotal());
                    bundle.putString("orderProdCount", "" + recordsBean.getOrderItems().get(0).getProdCount());
                    bundle.putString("orderStatus", "" + recordsBean.getStatus());
                    bundle.putString("orderItems", "" + recordsBean.getOrderItems().get(0).getOrderItemId());
                    startNewActivity(ApplyAfterSaleActivity.class, bundle);
                    break;
                case "3":
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("dvyType", "" + recordsBean.getOrderItems().get(0).getDvyTypeCode());
                    bundle1.putString("dvyFlowId", "" + recordsBean.getOrderItems().get(0).getDvyFlowId());
                    startNewActivity(LookLogisticsActivity.class, bundle1);
                    break;
            }
        } else {
            switch (myRecordsStatus) {
                case "1"://支付
                    // Saved before the asynchronous payment because both result paths read
                    // orderNumber and myStatus when it finishes.
                    orderNumber = recordsBean.getOrderNumber();
                    myStatus = recordsBean.getStatus();

                    payMethodDialog("" + recordsBean.getOrderNumber(), "" + recordsBean.getActualTotal());
                    break;
                case "3"://确认收货
                    okBill("" + recordsBean.getOrderNumber(), "" + recordsBean.getOrderItems().get(0).getOrderItemId());
                    break;
            }
        }
    }

    /**
     * Only the Yes button sends orderNumber and orderItemId to the presenter; closing the dialog
     * any other way sends nothing.
     */
    private void okBill(String oderId, String OrderItemId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putString("titleInfo", "是否确认收货");
        bundle.putString("btnRightTv", "确定");

        MsgDialog dialog = MsgDialog.newInstance(MsgDialog.class, bundle);
        dialog.show(getChildFragmentManager(), MsgDialog.class.getName());
        dialog.setYesOnclickListener(new MsgDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                Map<String, String> map = new HashMap<>();
                map.put("orderNumber", "" + oderId);
                map.put("orderItemId", "" + OrderItemId);
                LogUtils.logd("确认收货json：" + map);
                mPresenter.confirmBill(map2RequestBody(map), getActivity());
            }
        });

    }

    /**
     * The dialog cannot be closed by touching outside it. On a choice, the amount and order number
     * are stored before the request so that payBillResult and the result screen can use them. The
     * index and the server code are swapped: index 0 sends payType "2" and index 1 sends "1", so
     * payType keeps the index, not the code. Any other index sends no request.
     */
    private void payMethodDialog(String oderId, String picmoney) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);

        PayMethodDialog baseDialogFragment = PayMethodDialog.newInstance(PayMethodDialog.class, bundle);
        baseDialogFragment.show(getFragmentManager(), PayMethodDialog.class.getName());
        baseDialogFragment.setOnConfirmClcik(new PayMethodDialog.IonConfirmClick() {
            @Override
            public void onClcik(int index) {
                baseDialogFragment.dismiss();
                payType = index;
                payMoney = "" + picmoney;
                orderNumber = oderId;
                Map<String, String> map = new HashMap<>();
                map.put("orderNumbers", "" + oderId);
                if (index == 0) {
                    map.put("payType", "2");//支付宝
                    mPresenter.payBill(map2RequestBody(map), getActivity());
                } else if (index == 1) {
                    map.put("payType", "1");//微信
                    mPresenter.payBill(map2RequestBody(map), getActivity());
                }

            }
        });
    }

    /**
     * The reason text typed in BillCancelDialog goes to the server as "cause". A successful reply
     * reloads page 1 in cancelBillResult.
     */
    private void cancelBill(String oderId, int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);

        BillCancelDialog baseDialogFragment = BillCancelDialog.newInstance(BillCancelDialog.class, bundle);
        baseDialogFragment.show(getFragmentManager(), BillCancelDialog.class.getName());
        baseDialogFragment.setOnConfirmClcik(new BillCancelDialog.IonConfirmClick() {
            @Override
            public void onClcik(String str) {
                if (baseDialogFragment != null) {
                    baseDialogFragment.dismiss();
                }
                clickIndex = position;
                Map<String, String> map = new HashMap<>();
                map.put("orderNumber", "" + oderId);
                map.put("cause", "" + str);
                LogUtils.logd("取消订单：" + map);
                mPresenter.cancelBill(map2RequestBody(map), getActivity());
            }
        });
    }


    /**
     * For example, after pages 1 and 2 have loaded, load-more sets mPage to 3 and asks for
     * current=3, size=10; a refresh sets it back to 1. The result callbacks use mPage == 1 to tell
     * a refresh from an append.
     */
    private void getBillVal(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        } else {
            mPage += 1;
        }

        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + SpUtils.getValue("userId"));
        map.put("current", "" + mPage);
        map.put("size", "10");
        map.put("status", "0");

        // The answer arrives in getBillListInfoResult or getBillListInfoError.
        mPresenter.getBillListInfo(map, this.getActivity());
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void getBillListInfoResult(MyBillBean myBillBean) {
        if (mPage == 1) {
            if (myBillFg1Srf != null) {
                myBillFg1Srf.setRefreshing(false);
            }
        }
        if (myBillBean != null) {
            if ("1".equals(myBillBean.getCode())) {
                List<MyBillBean.ObjBean.RecordsBean> myDataList = myBillBean.getObj().getRecords();
                if (mPage == 1) {
                    if (myDataList != null && myDataList.size() > 0) {
                        AppUtils.setMyViewIsVisibity(myBillOkMsgRelayout);
                        AppUtils.setMyViewIsGone(myBillNoMsgRelayout);
                        setRvData(true, myDataList, myBillAdapter1, 10);
                    } else {
                        AppUtils.setMyViewIsGone(myBillOkMsgRelayout);
                        AppUtils.setMyViewIsVisibity(myBillNoMsgRelayout);
                    }
                } else {
                    setRvData(false, myDataList, myBillAdapter1, 10);
                }
            }
        }
        // A missing reply, or a code other than "1", during load-more moves mPage back, for
        // example from 3 to 2, so the next load-more asks for page 3 again.
        if ((myBillBean == null || !"1".equals(myBillBean.getCode())) && mPage > 1) {
            mPage -= 1;
            myBillAdapter1.loadMoreFail();
        }
    }

    @Override
    public void getBillListInfoError(String error) {
        // A failed refresh only stops the spinner and leaves the current list shown. A failed
        // load-more moves the page back as in getBillListInfoResult.
        if (mPage == 1) {
            if (myBillFg1Srf != null) {
                myBillFg1Srf.setRefreshing(false);
            }
        } else {
            mPage -= 1;
            myBillAdapter1.loadMoreFail();
        }
    }

    @Override
    public void getBillListByProResult(BillListByProBean billListByProBean) {

    }

    @Override
    public void getBillListByProError(String error) {

    }

    @Override
    public void payBillError(String error) {
    }

    @Override
    public void cancelBillResult(BaseResBean bean) {
        // Reloads from page 1 so the cancelled order shows its new state. The server's message is
        // shown in both branches.
        if (bean != null && bean.success()) {
            showToast("" + bean.getMsg());
            getBillVal(true);
        } else {
            showToast("" + bean.getMsg());
        }
    }

    @Override
    public void cancelBillError(String error) {

    }

    @Override
    public void deleteBillResult(BaseResBean bean) {
        // After a successful delete, the refresh from page 1 drops the removed order from the
        // list.
        if (bean != null && bean.success()) {
            showToast("" + bean.getMsg());
            getBillVal(true);
        } else {
            showToast("" + bean.getMsg());
        }
    }

    @Override
    public void deleteBillError(String error) {

    }

    /**
     * The map holds Object values because "ids" carries the whole list. The request is sent only
     * when Yes is pressed in the CloseDialog.
     */
    private void deleteBill(List<String> idList) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putString("titleInfo", "是否删除该订单");

        CloseDialog dialog = CloseDialog.newInstance(CloseDialog.class, bundle);
        dialog.show(getChildFragmentManager(), CloseDialog.class.getName());
        dialog.setYesOnclickListener(new CloseDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                Map<String, Object> map = new HashMap<>();
                map.put("ids", idList);
                LogUtils.logd("选择json：" + map);
                mPresenter.deleteBill(map2RequestBody(map), getActivity());
            }
        });
    }


    @Override
    public void payBillResult(PayBillBean payBillBean) {
        // The code is turned into text before the comparison, so a numeric or string 1 both count
        // as success.
        if (payBillBean != null && "1".equals("" + payBillBean.getCode())) {
            // payType, saved in payMethodDialog, picks the SDK. For 0, mHandler is passed so the
            // result comes back as an SDK_PAY_FLAG message. For 1, the signed fields and api are
            // passed, and the outcome is handled in onReceiveStickyEvent.
            if (payType == 0) {
                PayUtils.sendZfbPlay(payBillBean.getObj().getAliPayKey(), mHandler, getActivity());
            } else if (payType == 1) {
                PayUtils.sendWxPlay(payBillBean.getObj().getAppId()
                        , payBillBean.getObj().getPartnerId()
                        , payBillBean.getObj().getPrepayId()
                        , payBillBean.getObj().getPackageValue()
                        , payBillBean.getObj().getNonceStr()
                        , payBillBean.getObj().getSign()
                        , payBillBean.getObj().getTimeStamp(), api);
            }
        } else {
            showToast("" + payBillBean.getMsg());
        }
    }

    /**
     * Handler() takes the looper of the thread that creates the fragment, so toasts and activity
     * starts run on that thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is expected to be a Map<String, String>; only the result status
                    // decides success.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        Bundle bundle = new Bundle();
                        bundle.putString("payMoney", "" + payMoney);
                        bundle.putString("status", "" + myStatus);
                        bundle.putString("orderNumber", "" + orderNumber);
                        startNewActivity(OrderResultActivity.class, bundle);
                        // Finishes the host activity after opening the result screen; the event
                        // path in onReceiveStickyEvent does not do this.
                        getActivity().finish();
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered on each resume and unregistered in both onPause and onStop, so events are
        // received only while the fragment is resumed.
        EventBusUtils.register(this);

        LogUtils.logd("支付返回22");
        // Every resume reloads page 1, including a return from a payment or detail screen.
        getBillVal(true);
    }

    /**
     * Lets code outside the fragment force a reload from page 1.
     */
    public void uppInfos() {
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
    public void onReceiveStickyEvent(EventMessage event) {
        LogUtils.logd("支付wechat监听event:" + event.getCode());

        // Only events whose code is "WxBaseResp" are handled, and their data is cast to BaseResp.
        // The list is reloaded first, whatever the outcome.
        if ("WxBaseResp".equals("" + event.getCode())) {
            getBillVal(true);
            BaseResp baseResp = (BaseResp) event.getData();
            LogUtils.logd("支付wechat监听errCode:" + baseResp.errCode);
            switch (baseResp.errCode) {
                // Only ERR_OK opens the result screen with the stored amount, status and order
                // number. ERR_COMM and ERR_USER_CANCEL show a toast, and the other listed codes
                // are ignored.
                case BaseResp.ErrCode.ERR_OK:
                    showToast("支付成功");
                    Bundle bundle = new Bundle();
                    bundle.putString("payMoney", "" + payMoney);
                    bundle.putString("status", "" + myStatus);
                    bundle.putString("orderNumber", "" + orderNumber);
                    startNewActivity(OrderResultActivity.class, bundle);
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    showToast("支付错误");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    showToast("支付取消");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    break;
            }
        }
    }
}
