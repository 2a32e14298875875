/*
 * Exposes one request through the NewProductsFragmentContract model interface. Like
 * HomeSeckillModel, it sends the caller's RequestBody to the Api's postHomeSeckill endpoint, so
 * both screens hit the same endpoint and differ only in the body they build. The reply is a
 * BaseJson Observable after RxHelper's scheduler transformer.
 */
package com.allen.haili.fragment.model;

import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.fragment.contract.NewProductsFragmentContract;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class NewProductsFragmentModel extends BaseModel implements NewProductsFragmentContract.IModle{

    public static NewProductsFragmentModel newInstance(){
        return new NewProductsFragmentModel();
    }
    @Override
    public Observable<BaseJson> postHomeSeckill(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .postHomeSeckill(body)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
