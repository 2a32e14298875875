/*
 * Sends an after-sale application as a prebuilt request body and gives the caller an Observable of
 * the parsed ApplyAfterSaleBean. It keeps no state, so every call builds its own Api proxy.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.TuiKuanContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.ApplyAfterSaleBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class TuiKuanModel extends BaseModel implements TuiKuanContract.TuiKuanModel {

    public static TuiKuanModel newInstance() {
        return new TuiKuanModel();
    }

    /**
     * The body goes to postApplyAfterSale unchanged, and the request runs only once the caller
     * subscribes to the returned Observable.
     */
    @Override
    public Observable<ApplyAfterSaleBean> requestTuiKuan(RequestBody body, Context context) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.shopapp.example/")
                .postApplyAfterSale(body).compose(RxHelper.rxSchedulerHelper());
    }
}
