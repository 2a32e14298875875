/*
 * Shows the user's bills with status 4 in a paged, pull-to-refresh list and opens order details or
 * the after-sale form from its items. Every load goes through getBillVal, which resets or advances
 * mPage and asks the presenter for one page of ten records. The reply comes back in
 * getBillListInfoResult or getBillListInfoError, and both read mPage to tell a refresh from a
 * load-more. Refreshes run from initUI, onResume, uppInfos and the swipe gesture, while the
 * adapter's load-more callback requests the next page.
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
import com.allen.haili.activity.ui.mine.ApplyAfterSaleActivity;
import com.allen.haili.activity.ui.mine.OrderDetailsActivity;
import com.allen.haili.adapter.MyBillAdapter1;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.fragment.BaseMVPCompatFragment;
import com.allen.haili.bean.AddressListBean;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.BillListByProBean;
import com.allen.haili.bean.MyBillBean;
import com.allen.haili.bean.PayBillBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 已完成
 */
public class BillFragment5 extends BaseMVPCompatFragment<MyBillContract.MyBillPresenter> implements MyBillContract.MyBillView {


    /**
     * The four bound views are set by the view binding and nulled again on unbind; the result
     * callbacks null-check only the refresh layout.
     */
    @BindView(R.id.my_bill_fg5_rv)
    RecyclerView myBillFg5Rv;
    @BindView(R.id.my_bill_fg5_srf)
    SwipeRefreshLayout myBillFg5Srf;
    @BindView(R.id.my_bill_no_msg_relayout)
    RelativeLayout myBillNoMsgRelayout;
    @BindView(R.id.my_bill_ok_msg_relayout)
    RelativeLayout myBillOkMsgRelayout;
    //初始页码
    private int mPage = 1;
    //状态区分
    private int payType = -1;

    /**
     * Created in initAdaperInfo; the result and error callbacks push rows into it and call
     * loadMoreFail on it, so it must exist before any reply arrives.
     */
    private MyBillAdapter1 myBillAdapter1;

    @Override
    public BasePresenter initPresenter() {
        // The presenter built here receives every list request from getBillVal through mPresenter.
        return MyBillPresenter.newInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_bill_fg5;
    }

    @Override
    public void initUI(View parentView, Bundle savedInstanceState) {
        // The adapter and listeners are set up before the first request, because the reply writes
        // into myBillAdapter1.
        initAdaperInfo();
        getBillVal(true);
    }

    //加载更新信息
    public void uppInfos() {
        // Lets other code force a reload that starts again from page 1.
        getBillVal(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs; showing or hiding the fragment triggers no reload here.
        LogUtils.logd("执行了5  " + hidden);
    }
    /**
     * 初始化适配器信息
     */
    private void initAdaperInfo() {
        myBillAdapter1 = new MyBillAdapter1();
        // A vertical linear layout is set before the adapter, so the rows are laid out one per
        // line.
        myBillFg5Rv.setLayoutManager(new LinearLayoutManager(mContext));
        myBillFg5Rv.setAdapter(myBillAdapter1);

        //订单列表下拉刷新
        myBillFg5Srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down discards the current page count and refetches page 1.
                getBillVal(true);
            }
        });
        //订单列表上拉加载
        myBillAdapter1.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Scrolling to the end asks for the next page; passing the RecyclerView ties the
                // load-more trigger to this list.
                getBillVal(false);
            }
        }, myBillFg5Rv);

        /**
         * 加载item的子布局点击监听
         */
//        1 左底部布局   my_bill_rv_item_bot_layout1
//                2 右底部布局   my_bill_rv_item_bot_layout2
        myBillAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the row is read fresh at click
                // time rather than captured when it was bound.
                MyBillBean.ObjBean.RecordsBean recordsBean = (MyBillBean.ObjBean.RecordsBean) adapter.getData().get(position);
                if (recordsBean != null) {
                    // Only the two bottom layouts of a row are handled; clicks on any other child
                    // view do nothing.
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

        //这里是内部的点击监听
        myBillAdapter1.setMyIItemClickListener(new MyBillAdapter1.IIMyViewClickListener() {
            @Override
            public void onIItemClick(View parent, MyBillBean.ObjBean.RecordsBean.OrderItemsBean itemsBean, int outPos) {
                // Each value is turned into a string by concatenation, so a null getter result
                // reaches OrderDetailsActivity as the text "null".
                if (itemsBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("isStatus", itemsBean.getStatus() + "");
                    bundle.putString("orderNumber", itemsBean.getOrderNumber() + "");
                    bundle.putString("dvyType", itemsBean.getDvyTypeCode() + "");
                    bundle.putString("dvyFlowId", itemsBean.getDvyFlowId() + "");
                    bundle.putString("myOrderItemIds", itemsBean.getOrderItemId() + "");
                    startNewActivity(OrderDetailsActivity.class, bundle);
                }
            }
        });
    }

    /**
     * 状态4 可申请售后
     * <p>
     * type 1 申请售后   type2 无操作   pos当时点击的位置
     */
    private void gotoVal(int type, MyBillBean.ObjBean.RecordsBean recordsBean, int pos) {
        // The action depends on the status of the first order item only, so the record must hold
        // at least one order item.
        String statusVal = "" + recordsBean.getOrderItems().get(0).getStatus();
        // Only type 1 does anything, and only when the status is "4". For example, type 1 with
        // status "3", or any type 2 click, falls through with no effect.
        switch (type) {
            case 1:
                switch (statusVal) {
                    case "4":
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNum", recordsBean.getOrderNumber() + "");
                        bundle.putString("orderTitle", recordsBean.getProdName() + "");
                        bundle.putString("orderSkuName", recordsBean.getOrderItems().get(0).getSkuName() + "");
                        bundle.putString("orderPic", recordsBean.getOrderItems().get(0).getPic() + "");
                        bundle.putString("orderMoney", recordsBean.getOrderItems().get(0).getActualTotal() + "");
                        bundle.putString("orderProdCount", recordsBean.getOrderItems().get(0).getProdCount() + "");
                        bundle.putString("orderStatus", statusVal + "");
                        bundle.putString("orderItems", recordsBean.getOrderItems().get(0).getOrderItemId() + "");//订单项目id
                        // The delivery address is copied field by field into an
                        // AddressListBean.ObjBean so that it can travel in the bundle through
                        // putSerializable. The record's userAddrOrder must not be null here.
                        MyBillBean.ObjBean.RecordsBean.UserAddrOrderBean userAddrOrder = recordsBean.getUserAddrOrder();
                        AddressListBean.ObjBean objBean = new AddressListBean.ObjBean();
                        objBean.setAddrId(userAddrOrder.getAddrId());
                        objBean.setReceiver(userAddrOrder.getReceiver());
                        objBean.setProvince(userAddrOrder.getProvince());
                        objBean.setCity(userAddrOrder.getCity());
                        objBean.setArea(userAddrOrder.getArea());
                        objBean.setAddr(userAddrOrder.getAddr());
                        objBean.setMobile(userAddrOrder.getMobile());
                        objBean.setProvinceId(userAddrOrder.getProvinceId());
                        objBean.setCityId(userAddrOrder.getCityId());
                        objBean.setAreaId(userAddrOrder.getAreaId());

                        bundle.putSerializable("userAddr", objBean);
                        startNewActivity(ApplyAfterSaleActivity.class, bundle);
                        break;
                }
                break;
        }
    }



    @Override
    public void onResume() {
        // Reloads from page 1 on every resume, in addition to the load issued in initUI.
        super.onResume();
        LogUtils.logd("执行了5");
        getBillVal(true);
    }

    /**
     * 开始获取传送参数
     */
    private void getBillVal(final boolean isFlagUpp) {
        LogUtils.logd("已完成接口执行了");
        // For example, a refresh sets mPage to 1, and a load-more after page 2 raises it to 3
        // before the request is built.
        if (isFlagUpp) mPage = 1;
        else mPage++;
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", "" + SpUtils.getValue("userId"));//用户id
        map.put("current", "" + mPage);//页码
        map.put("size",  "10");//每页大小
        // The status is fixed at 4 for this list. The size of 10 matches the page size passed to
        // setRvData in the result callback.
        map.put("status", 4 + "");//状态

        // The reply is handled by getBillListInfoResult or getBillListInfoError, which rely on
        // mPage still holding the value set above.
        mPresenter.getBillListInfo(map, getActivity());
    }

    /**
     * 获取账单信息
     */
    @Override
    public void getBillListInfoResult(MyBillBean myBillBean) {
        // The refresh spinner is stopped only for a first-page reply; a load-more reply leaves it
        // alone.
        if (mPage == 1) {
            if (myBillFg5Srf != null) {
                myBillFg5Srf.setRefreshing(false);
            }
        }
        if (myBillBean != null) {
            // Only code "1" is handled. A null bean or any other code changes neither the list nor
            // the empty-state layouts.
            if ("1".equals(myBillBean.getCode())) {
                List<MyBillBean.ObjBean.RecordsBean> records = myBillBean.getObj().getRecords();
                if (mPage == 1) {//下拉加载处理
                    // An empty first page shows the empty-state layout and hides the list
                    // container without calling setRvData.
                    if (records != null && records.size() > 0) {
                        AppUtils.setMyViewIsVisibity(myBillOkMsgRelayout);
                        AppUtils.setMyViewIsGone(myBillNoMsgRelayout);
                        // true marks this as a refresh of the list; 10 is the same page size that
                        // was sent in the request.
                        setRvData(true, records, myBillAdapter1, 10);
                    } else {
                        AppUtils.setMyViewIsGone(myBillOkMsgRelayout);
                        AppUtils.setMyViewIsVisibity(myBillNoMsgRelayout);
                    }
                } else {//上拉加载处理
                    // Later pages go to setRvData with false whether or not they hold records, so
                    // it also receives an empty page.
                    setRvData(false, records, myBillAdapter1, 10);
                }
            }
        }
    }

    @Override
    public void getBillListInfoError(String error) {
        // A failed load-more steps mPage back, so the next load-more requests that page again.
        if (mPage == 1) {
            if (myBillFg5Srf != null) {
                myBillFg5Srf.setRefreshing(false);
            }
        } else {
            mPage--;
            // Shows the adapter's load-more failure footer instead of appending anything.
            myBillAdapter1.loadMoreFail();
        }
    }

    //取消订单
    @Override
    public void cancelBillError(String error) {
    }

    /**
     * The cancel, delete, by-product list and pay callbacks are left empty, because this fragment
     * only ever sends the bill list request.
     */
    @Override
    public void cancelBillResult(BaseResBean resBean) {
    }

    @Override
    public void deleteBillError(String error) {
    }

    @Override
    public void deleteBillResult(BaseResBean resBean) {
    }

    @Override
    public void getBillListByProError(String error) {
    }

    @Override
    public void getBillListByProResult(BillListByProBean resBean) {
    }

    //支付订单接口
    @Override
    public void payBillError(String error) {
    }

    @Override
    public void payBillResult(PayBillBean resBean) {
    }

    /**
     * Does nothing on a network error; only the two bill list callbacks stop the refresh spinner.
     */
    @Override
    public void showNetworkError() {
    }

}
