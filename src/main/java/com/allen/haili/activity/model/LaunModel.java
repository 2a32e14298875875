/*
 * Builds the launch model, which asks the Api interface for the AdImageBean matching an id and
 * returns it as an Observable passed through RxHelper's scheduler transformer.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.LaunchContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.AdImageBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

public class LaunModel extends BaseModel implements LaunchContract.ILaunchModel {
    //启动页图片
    @Override
    public Observable<AdImageBean> getAdImages(int id) {
        // The id goes straight to getAdImage, and createApi is called again on each invocation, so
        // this object carries nothing between calls.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/").getAdImage(id)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Each call returns a new instance; the class has no fields, so instances are interchangeable.
     */
    public static LaunModel newInstance() {
        LaunModel launModel = new LaunModel();

        return launModel;
    }


}
