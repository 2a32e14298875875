/*
 * Model for applying for after-sale service: upLoadImg sends a map of RequestBody values, and
 * reqApplyAfterSale posts the application body. Both get an Api instance from RetrofitCreateHelper
 * for the fixed base URL and compose RxHelper.rxSchedulerHelper onto the Observable.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.ApplyAfterSaleContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.ApplyAfterSaleBean;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class ApplyAfterSaleModel extends BaseModel implements ApplyAfterSaleContract.ApplyAfterSaleModel {
    public static ApplyAfterSaleModel newInstance() {
        return new ApplyAfterSaleModel();
    }

    @Override
    public Observable<VerifiedBean> upLoadImg(Map<String, RequestBody> map, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .postUpLoadImg(map)
                .compose(RxHelper.<VerifiedBean>rxSchedulerHelper());
    }

    @Override
    public Observable<ApplyAfterSaleBean> reqApplyAfterSale(RequestBody requestBody, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .postApplyAfterSale(requestBody)
                .compose(RxHelper.<ApplyAfterSaleBean>rxSchedulerHelper());
    }
}
