/*
 * Model for the after-sale list: getAfterSaleListInfo passes the caller's raw HashMap of request
 * values to Api.getAfterSaleListInfo. It uses an Api instance from RetrofitCreateHelper for the
 * fixed base URL and composes RxHelper.rxSchedulerHelper onto the returned Observable.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.AfterSaleContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.AfterSaleBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

public class AfterSaleModel extends BaseModel implements AfterSaleContract.AfterSaleModel {
    public static AfterSaleModel newInstance() {
        return new AfterSaleModel();
    }

    @Override
    public Observable<AfterSaleBean> getAfterSaleListInfo(HashMap map, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getAfterSaleListInfo(map)
                .compose(RxHelper.<AfterSaleBean>rxSchedulerHelper());
    }
}
