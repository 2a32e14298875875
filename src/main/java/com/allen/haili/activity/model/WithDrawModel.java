/*
 * Handles withdrawal. It posts a withdrawal request, loads the wallet withdrawal settings, and
 * fetches Electricsign data and a contract bean for a parameter string. Methods hold no state and
 * each builds a new Api proxy with RxHelper's shared transformer, so the settings call does not
 * cache its result.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.WithDrawContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.ElectricsignBean;
import com.allen.haili.bean.GongMallContractBean;
import com.allen.haili.bean.WithDrawSetBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class WithDrawModel extends BaseModel implements WithDrawContract.WithDrawModel{

    public static WithDrawModel newInstance() {
        return new WithDrawModel();
    }

    /**
     * Calls postCWithDraw rather than a method named postWithDraw, which matters when searching
     * the Api.
     */
    @Override
    public Observable<BaseResBean> postWithDraw(RequestBody body, Context context) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.shopapp.example/")
                .postCWithDraw(body).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<WithDrawSetBean> getWithDrawSet(Context context) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.shopapp.example/")
                .getCashWalletSet().compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The parms string is passed straight through; getElectricsignContract below takes the same
     * kind of argument but returns a different bean type.
     */
    @Override
    public Observable<ElectricsignBean> getElectricsign(String parms) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.shopapp.example/")
                .getElectricsign(parms).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<GongMallContractBean> getElectricsignContract(String parms) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.shopapp.example/")
                .getElectricsignContract(parms).compose(RxHelper.rxSchedulerHelper());
    }
}
