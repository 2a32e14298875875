/*
 * Provides MyMessageContract's single query: getMyMessageInfo requests MyMessageBean from the Api
 * interface with no arguments and returns the Observable after RxHelper's scheduler transformer.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.MyMessageContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.MyMessageBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

public class MyMessageModel extends BaseModel implements MyMessageContract.IModel {


    public static MyMessageModel newInstance() {
        return new MyMessageModel();
    }



    @Override
    public Observable<MyMessageBean> getMyMessageInfo() {
        // Building the chain does not subscribe; the caller must subscribe to receive the
        // MyMessageBean.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getMyMessageInfo()
                .compose(RxHelper.rxSchedulerHelper());
    }

}
