/*
 * Model for the add-logistics screen, exposing an image upload, a courier company lookup and the
 * submission of the logistics record. Each method gets an Api instance from RetrofitCreateHelper
 * for the fixed base URL and forwards its arguments to the matching Api method. It then composes
 * RxHelper.rxSchedulerHelper onto the Observable.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.AddLogisiticsContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.AddLogisiticsBean;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.bean.WuLiuCompanyBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public class AddLogisiticsModel extends BaseModel implements AddLogisiticsContract.AddLogisiticsModel {
    public static AddLogisiticsModel newInstance() {
        return new AddLogisiticsModel();
    }

    @Override
    public Observable<VerifiedBean> upLoadImg(Map<String, RequestBody> map, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .postUpLoadImg(map)
                .compose(RxHelper.<VerifiedBean>rxSchedulerHelper());
    }

    @Override
    public Observable<WuLiuCompanyBean> getWuLiuCompany( @PartMap HashMap<String, Object> options, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getWuLiuCompany(options)
                .compose(RxHelper.<WuLiuCompanyBean>rxSchedulerHelper());
    }

    @Override
    public Observable<AddLogisiticsBean> getAddLogisitics(RequestBody body, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .postAddLogisitics(body)
                .compose(RxHelper.<AddLogisiticsBean>rxSchedulerHelper());
    }

}
