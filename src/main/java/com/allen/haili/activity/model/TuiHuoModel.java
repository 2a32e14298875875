/*
 * Fetches return details and cancels a return through the Api that RetrofitCreateHelper creates.
 * Both results are composed with RxHelper.rxSchedulerHelper, and the class keeps no state.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.TuiHuoContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.TuiHuoDesBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class TuiHuoModel extends BaseModel implements TuiHuoContract.TuiHuoModel{
    public static TuiHuoModel newInstance() {
        return new TuiHuoModel();
    }

    /**
     * The query map goes unchanged to Api.getTuiHuoDes, and the call returns a TuiHuoDesBean.
     */
    @Override
    public Observable<TuiHuoDesBean> getTuiHuoDes(HashMap map, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://mapi.store.example/")
                .getTuiHuoDes(map)
                .compose(RxHelper.<TuiHuoDesBean>rxSchedulerHelper());
    }

    /**
     * Despite the get prefix, this posts the body through Api.postCalcenTuiHuo and returns
     * BaseResBean.
     */
    @Override
    public Observable<BaseResBean> getCancelTuiHuo(RequestBody body, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://mapi.store.example/")
                .postCalcenTuiHuo(body)
                .compose(RxHelper.<BaseResBean>rxSchedulerHelper());
    }
}
