/*
 * Reads OrderDesBean detail for a query map, posts pay, cancel, delete and confirm requests as
 * RequestBody objects, and reads getWuLiuTwo data for a map. The posting calls use the same Api
 * methods as MyBillModel, so for the same body both models send identical requests. Each method
 * builds the Api interface through RetrofitCreateHelper and returns an Observable composed with
 * RxHelper's scheduler transformer.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.OrderDesContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.OrderDesBean;
import com.allen.haili.bean.PayBillBean;
import com.allen.haili.bean.WuLiuTwoBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class OrderDesModel extends BaseModel implements OrderDesContract.OrderDesModel {
    public static OrderDesModel newInstance() {

        return new OrderDesModel();
    }

    @Override
    public Observable<OrderDesBean> getOrderDes(HashMap map, Context context) {
        // The detail map is forwarded as is; unlike MyBillModel's list query, it is not copied.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/").getOrderDes(map)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<PayBillBean> payBill(RequestBody requestBody, Context context) {
        // Pay returns PayBillBean, while cancel, delete and confirm below each return BaseResBean.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .postPayBill(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResBean> cancelBill(RequestBody requestBody, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .postCancelBill(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResBean> deleteBill(RequestBody requestBody, Context context) {
        // deleteBill and confirmBill call Api methods without the post prefix, yet each still
        // sends the caller's body.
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
    public Observable<WuLiuTwoBean> getWuLiuBotListInfo(HashMap map, Context context) {
        // Same getWuLiuTwo call as LookLogisticsModel.getWuLiuBotListInfo, returning WuLiuTwoBean.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getWuLiuTwo(map)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
