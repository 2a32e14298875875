/*
 * Backs MainContract with three network calls: posting push data from a prepared RequestBody,
 * fetching coupon dialog data from a query map, and posting a coupon-receive request. Each builds
 * the Api interface through RetrofitCreateHelper, delegates to the matching Api method and
 * composes RxHelper's scheduler transformer. No state is kept between calls.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.MainContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CouponHomeDialgoBean;
import com.allen.haili.bean.ReceiveCouponBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class MainModel extends BaseModel implements MainContract.IModel {

    public static MainModel newInstance() {
        return new MainModel();
    }


    @Override
    public Observable<BaseJson> postPushSave(RequestBody requestBody) {
        // The body must already be encoded by the caller; it is forwarded without inspection.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/").postPushSave(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<CouponHomeDialgoBean> getCouponDialogInfo(HashMap map) {
        // Query parameters arrive as a raw HashMap and are passed through unchanged.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getCouponDialogInfo(map)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<ReceiveCouponBean> postReceiveCouponList(RequestBody requestBody) {
        // Returns ReceiveCouponBean, a different type from the BaseJson of postPushSave, though
        // both take a RequestBody.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .postReceiveCouponList(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
