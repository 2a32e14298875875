/*
 * Submits a verification request and uploads images for it, and both return an Observable of
 * VerifiedBean parsed from the reply. Each call builds a new Api proxy and applies the shared
 * RxHelper transformer, so the two requests share no state.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.VerifiedContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public class VerifiedModel extends BaseModel implements VerifiedContract.VerifiedModel{

    public static VerifiedModel newInstance() {
        return new VerifiedModel();
    }
    @Override
    public Observable<VerifiedBean> reqVerified(RequestBody body, Context context) {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.shopapp.example/")
                .postReqVerified(body).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Uses the same postUpLoadImg endpoint as UppOrSaveUserModel.upLoadImg and passes the part map
     * through unchanged.
     */
    @Override
    public Observable<VerifiedBean> upLoadImg(@PartMap Map<String, RequestBody> map, Context context) {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.shopapp.example/")
                .postUpLoadImg(map).compose(RxHelper.rxSchedulerHelper());
    }
}
