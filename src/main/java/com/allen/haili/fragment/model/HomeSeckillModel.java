/*
 * Wraps one request: newInstance creates the model, and postHomeSeckill sends the caller's
 * RequestBody to the Api endpoint of the same name. It returns the reply as a BaseJson Observable
 * after RxHelper's scheduler transformer, holding no state between calls.
 */
package com.allen.haili.fragment.model;

import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.fragment.contract.HomeSeckillContract;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class HomeSeckillModel extends BaseModel implements HomeSeckillContract.IHomeSeckillModle {
    public static HomeSeckillModel newInstance(){
            return new HomeSeckillModel();
    }
    @Override
    public Observable<BaseJson> postHomeSeckill(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .postHomeSeckill(body)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
