/*
 * Lists the user's bills with status "3" in pages of 10 through MyBillPresenter, with the same
 * refresh, load-more and mPage bookkeeping as the other bill tabs. For status "3" bills, the first
 * row button opens LookLogisticsActivity with the first order item's delivery type and flow id.
 * The second button asks for confirmation in a MsgDialog and, on yes, sends confirmBill with the
 * order number and the first item's id. cancelBillResult then shows the outcome and reloads page
 * 1. Every onResume also reloads page 1, so the list is fetched again on each return to this
 * fragment.
 */
package com.allen.haili.activity.ui.mine.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.allen.haili.R;
import com.allen.haili.activity.contract.MyBillContract;
import com.allen.haili.activity.presenter.MyBillPresenter;
import com.allen.haili.activity.ui.mine.LookLogisticsActivity;
import com.allen.haili.activity.ui.mine.OrderDetailsActivity;
import com.allen.haili.adapter.MyBillAdapter1;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.fragment.BaseMVPCompatFragment;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.BillListByProBean;
import com.allen.haili.bean.MyBillBean;
import com.allen.haili.bean.PayBillBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.view.dialog.MsgDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 我的账单 - 待收货
 */
public class BillFragment4 extends BaseMVPCompatFragment<MyBillContract.MyBillPresenter> implements MyBillContract.MyBillView {
    /**
     * Page of the latest request: reset to 1 on refresh, raised before a load-more, lowered again
     * when a later page fails.
     */
    private int mPage = 1;
    private MyBillAdapter1 myBillAdapter1;
    @BindView(R.id.my_bill_no_msg_relayout)
    RelativeLayout myBillNoMsgRelayout;
    @BindView(R.id.my_bill_ok_msg_relayout)
    RelativeLayout myBillOkMsgRelayout;
    @BindView(R.id.my_bill_fg4_rv)
    RecyclerView myBillFg4Rv;
    @BindView(R.id.my_bill_fg4_srf)
    SwipeRefreshLayout myBillFg4Srf;

    @Override
    public BasePresenter initPresenter() {
        return MyBillPresenter.newInstance();
    }

    /**
     * 初始化UI
     */
    @Override
    public void initUI(View getView, Bundle savedInstanceState) {
        // The adapter must exist before the first fetch, because the result callback writes into
        // it.
        initAdaperInfo();
        getBillVal(true);
    }

    /**
     * 刷新数据
     */
    public void uppInfos() {
        // Same reload as UPPInfo and onResume.
        getBillVal(true);
    }

    /**
     * 初始化适配器信息
     */
    private void initAdaperInfo() {
        myBillAdapter1 = new MyBillAdapter1();
        myBillFg4Rv.setLayoutManager(new LinearLayoutManager(mContext));
        myBillFg4Rv.setAdapter(myBillAdapter1);
        myBillFg4Srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBillVal(true);
            }
        });
        // The adapter calls this as the list nears its end, and getBillVal(false) then asks for
        // mPage + 1.
        myBillAdapter1.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getBillVal(false);
            }
        }, myBillFg4Rv);
        myBillAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from myBillAdapter1 and not the adapter argument; they are the same object
                // because the listener is registered on it.
                MyBillBean.ObjBean.RecordsBean dataBean = (MyBillBean.ObjBean.RecordsBean) myBillAdapter1.getData().get(position);
                if (null != dataBean) {
                    switch (view.getId()) {
                        case R.id.my_bill_rv_item_bot_layout1:  //第一个按钮
                            gotoVal(1, dataBean, position);
                            break;
                        case R.id.my_bill_rv_item_bot_layout2:  //第二个按钮
                            gotoVal(2, dataBean, position);
                            break;
                    }
                }
            }
        });
        myBillAdapter1.setMyIItemClickListener(new MyBillAdapter1.IIMyViewClickListener() {
            @Override
            public void onIItemClick(View mView, MyBillBean.ObjBean.RecordsBean.OrderItemsBean orderItemsBean, int positon) { //跳转订单详情
                if (null != orderItemsBean) {
                    // Values are joined to "" before going into the bundle, so a null getter
                    // result arrives as the text "null".
                    Bundle bundle = new Bundle();
                    bundle.putString("isStatus", "" + orderItemsBean.getStatus());  //状态
                    bundle.putString("orderNumber", "" + orderItemsBean.getOrderNumber());  //订单号
                    bundle.putString("dvyType", "" + orderItemsBean.getDvyTypeCode());
                    bundle.putString("dvyFlowId", "" + orderItemsBean.getDvyFlowId());  //物流号
                    bundle.putString("myOrderItemIds", "" + orderItemsBean.getOrderItemId());  //订单的商品 id
                    startNewActivity(OrderDetailsActivity.class, bundle);
                }
            }
        });
    }

    /**
     * 第一个按钮(1)：查看物流；第二个按钮(2)：确认收货
     *
     * @param key 点击的按钮
     */
    private void gotoVal(int key, MyBillBean.ObjBean.RecordsBean myDataBean, int position) {
        // Joining to "" keeps the switch from failing on a null status: null becomes "null", which
        // matches no case and does nothing.
        String tempStatus = "" + myDataBean.getStatus();  //状态
//                1（待付款）、2（待团长确认）、3（待收货）、4（待评价）、5（售后）
        switch (key) {
            case 1:  //物流
                switch (tempStatus) {
                    case "1":  //待付款
                        break;
                    case "3":  //待收货
                        Bundle bundle = new Bundle();
                        // Only the first order item is used, so a status "3" bill must have at
                        // least one item or get(0) throws.
                        bundle.putString("dvyType", "" + myDataBean.getOrderItems().get(0).getDvyTypeCode());
                        bundle.putString("dvyFlowId", "" + myDataBean.getOrderItems().get(0).getDvyFlowId());
                        startNewActivity(LookLogisticsActivity.class, bundle);
                        break;
                    case "4":  //待评价
                        break;
                    case "5":  //售后
                        break;
                }
                break;
            case 2:
                switch (tempStatus) {
                    case "1":  //待付款
                        break;
                    case "3":  //待收货  确认收货
                        LogUtils.logd("确认收货：" + myDataBean.getOrderNumber() + "  " + myDataBean.getOrderItems().get(0).getOrderItemId());
                        // Both ids become strings here; the request itself is sent only from the
                        // dialog's yes handler in okBill.
                        okBill("" + myDataBean.getOrderNumber(), "" + myDataBean.getOrderItems().get(0).getOrderItemId());
                        break;
                }
                break;
        }
    }

    /**
     * 我的账单 - 数据获取
     *
     * @param refresh true 刷新第一页，false 加载下一页
     */
    private void getBillVal(boolean refresh) {
        if (refresh) {
            mPage = 1;
        } else {
            mPage = mPage + 1;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", "" + SpUtils.getValue("userId"));
        hashMap.put("current", "" + mPage);
        hashMap.put("size", "10");
        // This fixed status limits the list to this tab's bills.
        hashMap.put("status", "3");  // 1（待付款）、2（待团长确认）、3（待收货）、4（待评价）、5（售后）
        mPresenter.getBillListInfo(hashMap, getActivity());
    }

    //-------------------------  确定收货 ------------------------------------
    /**
     * 弹出确认收货提示框，确认后提交
     *
     * @param orderNum  订单号
     * @param orderItem 订单详情id
     */
    private void okBill(String orderNum, String orderItem) {
        // The flags and texts are read by MsgDialog itself.
        Bundle bundleMorImg = new Bundle();
        bundleMorImg.putBoolean("dialog_back", true);
        bundleMorImg.putBoolean("dialog_cancelable_touch_out_side", true);
        bundleMorImg.putString("titleInfo", "是否确认收货");
        bundleMorImg.putString("btnRightTv", "确定");
        MsgDialog newsImgDialog = MsgDialog.newInstance(MsgDialog.class, bundleMorImg);
        // The dialog is shown in the child fragment manager, tagged with its class name.
        newsImgDialog.show(getChildFragmentManager(), MsgDialog.class.getName());
        newsImgDialog.setYesOnclickListener(new MsgDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // No request is built unless the user taps yes; this map is logged, then passed
                // through map2RequestBody to confirmBill.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("orderNumber", "" + orderNum);
                hashMap.put("orderItemId", "" + orderItem);
                LogUtils.logd("确认收货json：" + hashMap);
                mPresenter.confirmBill(map2RequestBody(hashMap), getActivity());
            }
        });
    }

    @Override
    public void onResume() {
        // Each resume reloads page 1, so coming back from OrderDetailsActivity or
        // LookLogisticsActivity shows current data.
        super.onResume();
        LogUtils.logd("返回了");
        UPPInfo();
    }

    public void UPPInfo() {
        getBillVal(true);
    }

    @Override
    public void getBillListInfoResult(MyBillBean myBillBean) {
        // Only a page-1 response stops the spinner, because a refresh always requests page 1.
        if (mPage == 1) {
            if (null != myBillFg4Srf) {
                myBillFg4Srf.setRefreshing(false);
            }
        }
        if (null != myBillBean) {
            // Only code "1" updates the list; when it is "1", getObj() must be non-null.
            if ("1".equals(myBillBean.getCode())) {
                List<MyBillBean.ObjBean.RecordsBean> lsitDataBeanInfo = myBillBean.getObj().getRecords();
                // Page 1 replaces the list and picks the list or empty panel by record count; for
                // example, 0 records shows the empty panel. Later pages are appended.
                if (mPage == 1) {
                    if (null != lsitDataBeanInfo && lsitDataBeanInfo.size() > 0) {
                        AppUtils.setMyViewIsVisibity(myBillOkMsgRelayout);
                        AppUtils.setMyViewIsGone(myBillNoMsgRelayout);
                        setRvData(true, lsitDataBeanInfo, myBillAdapter1, 10);
                    } else {
                        AppUtils.setMyViewIsGone(myBillOkMsgRelayout);
                        AppUtils.setMyViewIsVisibity(myBillNoMsgRelayout);
                    }
                } else {
                    setRvData(false, lsitDataBeanInfo, myBillAdapter1, 10);
                }
            }
        }
    }

    @Override
    public void getBillListInfoError(String errorInfo) {
        // On a later page's error mPage is rolled back, so the next load-more asks for the failed
        // page again.
        if (mPage == 1) {
            // unbind can null this field, so a late callback checks it first.
            if (null != myBillFg4Srf) {
                myBillFg4Srf.setRefreshing(false);
            }
        } else {
            mPage = mPage - 1;
            myBillAdapter1.loadMoreFail();
        }
    }

    @Override
    public void getBillListByProResult(BillListByProBean billListByProBean) {
    }

    @Override
    public void getBillListByProError(String errorInfo) {
    }

    @Override
    public void deleteBillResult(BaseResBean baseResBean) {
    }

    @Override
    public void deleteBillError(String errorInfo) {
    }

    @Override
    public void payBillResult(PayBillBean payBillBean) {
    }

    @Override
    public void payBillError(String msg) {
    }

    @Override
    public void cancelBillResult(BaseResBean cancelBillBean) {
        // On success it shows a toast and reloads from page 1, so the list reflects the server
        // again. Otherwise the server's message is shown, and a null response is ignored.
        if (null != cancelBillBean && cancelBillBean.success()) {
            showToast("收货成功");
            getBillVal(true);
        } else if (null != cancelBillBean) {
            showToast("" + cancelBillBean.getMsg());
        }
    }

    @Override
    public void cancelBillError(String errorInfo) {
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id bound by @BindView in this class.
        return R.layout.my_bill_fg4;
    }

    @Override
    public void showNetworkError() {
    }
}
