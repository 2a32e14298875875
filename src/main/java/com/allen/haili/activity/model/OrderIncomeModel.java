/*
 * Fetches order-income data as an Observable of OrderIncomeBean from the Api interface that
 * RetrofitCreateHelper builds for the store host. The class has no fields, so instances and calls
 * share nothing.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.OrderIncomeContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.OrderIncomeBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

public class OrderIncomeModel extends BaseModel implements OrderIncomeContract.OrderIncomeModel{
    public static OrderIncomeModel newInstance() {
        return new OrderIncomeModel();
    }

    /**
     * The query map is forwarded unchanged to Api.getOrderIncomeInfo. This method only builds the
     * chain, so the caller must subscribe to receive the bean.
     */
    @Override
    public Observable<OrderIncomeBean> getOrderIncomeInfo(HashMap map, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://mapi.store.example/")
                .getOrderIncomeInfo(map)
                .compose(RxHelper.<OrderIncomeBean>rxSchedulerHelper());
    }
}
