/*
 * Handles the address list. One call reads the list with no parameters, and two post a
 * caller-built RequestBody, one to delete an address and one to add or update an address. Every
 * method obtains the Api interface from RetrofitCreateHelper, forwards to it, and applies
 * RxHelper's scheduler transformer before returning the Observable.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.MyAdsContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.AddressListBean;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class MyAdsModel extends BaseModel implements MyAdsContract.MyAdsModel {
    public static MyAdsModel newInstance() {

        return new MyAdsModel();
    }

    @Override
    public Observable<AddressListBean> getAdsListInfo() {
        // No arguments are sent from here, so each call makes the same request.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getAdsListInfo()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResBean> deleteAddress(RequestBody requestBody, Context context) {
        // The address to delete is carried only in the body, so the caller must build that body
        // correctly.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .postDeleteAddress(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResBean> addOrUppAddress(RequestBody requestBody, Context context) {
        // Add and update share this single method and both pass through the same
        // postAddOrUppAddress call.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .postAddOrUppAddress(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
