/*
 * Fetches order-revenue data as an Observable of OrderRevenueBean from the Api built by
 * RetrofitCreateHelper. The chain is composed with RxHelper.rxSchedulerHelper, and the class keeps
 * no state between calls.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.OrderRevenueContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.OrderRevenueBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

public class OrderRevenueModel extends BaseModel implements OrderRevenueContract.OrderRevenueModel{
    public static OrderRevenueModel newInstance() {
        return new OrderRevenueModel();
    }

    /**
     * The query map goes straight to Api.getOrderRevenueInfo with no checks. Subscribing to the
     * returned Observable is what yields the result.
     */
    @Override
    public Observable<OrderRevenueBean> getOrderRevenueInfo(HashMap map, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://mapi.store.example/")
                .getOrderRevenueInfo(map)
                .compose(RxHelper.<OrderRevenueBean>rxSchedulerHelper());
    }
}
