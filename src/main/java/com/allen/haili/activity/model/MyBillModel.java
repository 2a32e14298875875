/*
 * Drives MyBillContract. One query fetches bills from a map of parameters and another fetches a
 * list by a separate map. Four calls post a RequestBody to pay, cancel, delete or confirm a bill.
 * Each method builds the Api interface through RetrofitCreateHelper, calls the matching endpoint
 * and returns its Observable after RxHelper's scheduler transformer. The class keeps no fields, so
 * the calls are independent.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.MyBillContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.BillListByProBean;
import com.allen.haili.bean.MyBillBean;
import com.allen.haili.bean.PayBillBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class MyBillModel extends BaseModel implements MyBillContract.MyBillModel {
    public static MyBillModel newInstance() {

        return new MyBillModel();
    }


    @Override
    public Observable<MyBillBean> getBillListInfo(Map map, Context context) {
        // Accepts any Map but copies its entries into a new HashMap<String, Object> before calling
        // getMyBillListInfo. A caller passing {page=1, count=10} sends an equal copy, and edits
        // made to the original after this call do not reach the request. A null map throws
        // NullPointerException from the HashMap constructor.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getMyBillListInfo(new HashMap<String, Object>(map))
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<PayBillBean> payBill(RequestBody requestBody, Context context) {
        // Returns PayBillBean, not the BaseResBean returned by the other three posting calls.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .postPayBill(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResBean> cancelBill(RequestBody requestBody, Context context) {
        // Cancel, delete and confirm share one shape: a body goes in and a BaseResBean comes out.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .postCancelBill(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResBean> deleteBill(RequestBody requestBody, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .deleteBill(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResBean> confirmBill(RequestBody requestBody, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .confirmBill(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BillListByProBean> getBillListByPro(HashMap<String, Object> map, Context context) {
        // Here the map must already be a HashMap<String, Object>, so no copy is made, unlike
        // getBillListInfo.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getMyBillListByPro(map)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
