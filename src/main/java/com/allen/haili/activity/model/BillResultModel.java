/*
 * Model for the bill result screen: one call posts a RequestBody for the bill result list, and
 * another looks up order item ids for an order id. Both get an Api instance from
 * RetrofitCreateHelper for the fixed base URL and compose RxHelper.rxSchedulerHelper onto the
 * Observable.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.BillResultContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BillResultListBean;
import com.allen.haili.bean.OrderResultItemIdBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class BillResultModel extends BaseModel implements BillResultContract.BillResultModel {
    public static BillResultModel newInstance() {
        return new BillResultModel();
    }

    @Override
    public Observable<BillResultListBean> getBillResultListInfo(RequestBody requestBody, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getBillResultOkList(requestBody)
                .compose(RxHelper.<BillResultListBean>rxSchedulerHelper());
    }

    @Override
    public Observable<OrderResultItemIdBean> getOrderItemIdInfo(String orderId) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getOrderItemIdInfo(orderId)
                .compose(RxHelper.<OrderResultItemIdBean>rxSchedulerHelper());
    }
}
