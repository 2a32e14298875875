/*
 * Provides the log-off model: postLoginout sends the logout request through the Api interface,
 * takes no arguments, and returns a BaseJson Observable with RxHelper's scheduler transformer
 * composed in.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.LogOffContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

public class LogOffModel extends BaseModel implements LogOffContract.IModel {
    public static LogOffModel newInstance() {
        return new LogOffModel();
    }

    @Override
    public Observable<BaseJson> postLoginout() {
        // Nothing in the request comes from this object. The caller must subscribe to get the
        // BaseJson result.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/").postLoginout()
                .compose(RxHelper.rxSchedulerHelper());

    }


}
