/*
 * Shows the signed-in user's bills with status "2" as a paged list, 10 records per request,
 * fetched through MyBillPresenter. Swipe-to-refresh and uppInfos reload from page 1, and the
 * adapter's load-more requests the next page. The page number in mPage is shared between the
 * request and its callbacks: getBillListInfoResult replaces the list when mPage is 1 and appends
 * otherwise, and getBillListInfoError steps mPage back. Tapping an order item inside a bill opens
 * OrderDetailsActivity with that item's fields as strings.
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
import com.allen.haili.activity.ui.mine.OrderDetailsActivity;
import com.allen.haili.adapter.MyBillAdapter1;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.fragment.BaseMVPCompatFragment;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.BillListByProBean;
import com.allen.haili.bean.MyBillBean;
import com.allen.haili.bean.PayBillBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 我的账单 - 待团长确认
 */
public class BillFragment3 extends BaseMVPCompatFragment<MyBillContract.MyBillPresenter>
        implements MyBillContract.MyBillView{
    /**
     * Page number of the latest request, starting at 1. It is reset by a refresh, raised before
     * each load-more, and lowered after a failed later page.
     */
    private int mPage = 1;
    /**
     * Created in initAdaperInfo; the result and error callbacks use it, so initUI must have run
     * before any response arrives.
     */
    private MyBillAdapter1 myBillAdapter1;
    @BindView(R.id.my_bill_no_msg_relayout)
    RelativeLayout myBillNoMsgRelayout;
    @BindView(R.id.my_bill_ok_msg_relayout)
    RelativeLayout myBillOkMsgRelayout;
    @BindView(R.id.my_bill_fg3_rv)
    RecyclerView myBillFg3Rv;
    @BindView(R.id.my_bill_fg3_srf)
    SwipeRefreshLayout myBillFg3Srf;
    @Override
    public BasePresenter initPresenter() {
        return MyBillPresenter.newInstance();
    }

    @Override
    public void initUI(View getView, Bundle savedInstanceState) {
        // The adapter is set up before the first fetch, because the result callback passes the
        // adapter to setRvData.
        initAdaperInfo();
        getBillVal(true);
    }
    /**
     * Lets code outside the fragment reload the list from page 1.
     */
    public void uppInfos(){
        getBillVal(true);
    }

    /**
     * 初始化适配器信息
     */
    private void initAdaperInfo() {
        myBillAdapter1 = new MyBillAdapter1();
        myBillFg3Rv.setLayoutManager(new LinearLayoutManager(mContext));
        myBillFg3Rv.setAdapter(myBillAdapter1);
        myBillFg3Srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBillVal(true);
            }
        });
        // Tied to myBillFg3Rv, so the adapter can ask for more rows as the list nears its end;
        // getBillVal(false) then requests mPage + 1.
        myBillAdapter1.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getBillVal(false);
            }
        }, myBillFg3Rv);
        myBillAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bill is taken from the adapter's current data at the tapped position.
                MyBillBean.ObjBean.RecordsBean dataBean = (MyBillBean.ObjBean.RecordsBean) adapter.getData().get(position);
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
            public void onIItemClick(View mView, MyBillBean.ObjBean.RecordsBean.OrderItemsBean orderItemsBean, int positon) {   //跳转订单详情
                if(null != orderItemsBean){
                    // Each value is joined to "" before it goes into the bundle, so a null getter
                    // result arrives as the text "null" and not as a missing key.
                    Bundle bundle = new Bundle();
                    bundle.putString("isStatus", ""+orderItemsBean.getStatus());  //状态
                    bundle.putString("orderNumber", ""+orderItemsBean.getOrderNumber());  //订单号
                    bundle.putString("dvyType", ""+orderItemsBean.getDvyTypeCode() );
                    bundle.putString("dvyFlowId", ""+orderItemsBean.getDvyFlowId());  //物流号
                    bundle.putString("myOrderItemIds", ""+orderItemsBean.getOrderItemId());  //订单的商品 id
                    startNewActivity(OrderDetailsActivity.class, bundle);
                }
            }
        });
    }
    /**
     * 第一个按钮(1)、第二个按钮(2)
     * @param key 点击的按钮
     */
    private void gotoVal(int key, MyBillBean.ObjBean.RecordsBean myDataBean, int position) {
        String tempStatus = myDataBean.getStatus();  //状态
//                1（待付款）、2（待团长确认）、3（待收货）、4（待评价）、5（售后）
        switch (key) {
            case 1:
                switch (tempStatus) {
                    case "1":  //待付款
                        break;
                    case "3":  //待收货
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
                    case "3":  //待收货
                        break;
                }
                break;
        }
    }
    /**
     * 我的账单 - 数据获取
     * @param refresh true 刷新第一页，false 加载下一页
     */
    private void getBillVal(boolean refresh) {
        // Example: after pages 1 and 2 have loaded, mPage is 2; a load-more sets it to 3 and sends
        // current=3, while a refresh sends current=1.
        if (refresh) {
            mPage = 1;
        } else {
            mPage = mPage + 1;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        // A missing stored userId becomes the text "null" here.
        hashMap.put("userId", "" + SpUtils.getValue("userId"));
        hashMap.put("current", "" + mPage);
        // This page size of 10 is the same number passed to setRvData in the result callback.
        hashMap.put("size", "10");
        // This fixed status limits the list to this tab's bills.
        hashMap.put("status", "2");  // 1（待付款）、2（待团长确认）、3（待收货）、4（待评价）、5（售后）
        // getBillListInfoResult and getBillListInfoError below handle the outcome, and they read
        // mPage to tell a refresh from a load-more.
        mPresenter.getBillListInfo(hashMap, getActivity());
    }
    @Override
    public void getBillListInfoResult(MyBillBean myBillBean) {
        // Only a page-1 response stops the refresh spinner, since a refresh always asks for page
        // 1.
        if(mPage ==1 ){
            if(null != myBillFg3Srf){
                myBillFg3Srf.setRefreshing(false);
            }
        }
        if(null != myBillBean){
            // Only code "1" changes the list; a null bean or any other code leaves the views as
            // they are.
            if("1".equals(myBillBean.getCode())){
                // When the code is "1", getObj() must be non-null or this line throws.
                List<MyBillBean.ObjBean.RecordsBean> lsitDataBeanInfo =  myBillBean.getObj().getRecords();
                // On page 1, a non-empty list shows the list panel and hides the empty panel; 0
                // records or a null list does the opposite.
                if(mPage == 1){
                    if(null != lsitDataBeanInfo  && lsitDataBeanInfo.size() > 0){
                        AppUtils.setMyViewIsVisibity(myBillOkMsgRelayout);
                        AppUtils.setMyViewIsGone(myBillNoMsgRelayout);
                        setRvData(true,lsitDataBeanInfo,myBillAdapter1,10);
                    }else{
                        AppUtils.setMyViewIsGone(myBillOkMsgRelayout);
                        AppUtils.setMyViewIsVisibity(myBillNoMsgRelayout);
                    }
                }else{
                    // A later page uses the same call with false and the page size 10, passing the
                    // records as received, even when they are null.
                    setRvData(false,lsitDataBeanInfo,myBillAdapter1,10);
                }
            }
        }
    }

    @Override
    public void getBillListInfoError(String errorInfo) {
        // After an error on a later page, mPage steps back, so the next load-more asks for the failed page again.
        if(mPage ==1 ){
            // unbind sets this field to null, so a callback that arrives after the views are
            // released must not touch it.
            if(null != myBillFg3Srf){
                myBillFg3Srf.setRefreshing(false);
            }
        }else{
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
    public int getLayoutId() {
        // The layout must contain every id that BillFragment3_ViewBinding looks up.
        return R.layout.my_bill_fg3;
    }

    @Override
    public void payBillError(String msg) {

    }

    @Override
    public void cancelBillResult(BaseResBean cancelBillBean) {

    }

    @Override
    public void cancelBillError(String errorInfo) {

    }

    @Override
    public void showNetworkError() {

    }
}
