/*
 * Makes three account-change requests, each taking a caller-built RequestBody and returning an
 * Observable of BaseResBean: a password change, a mobile change and a password change keyed by
 * mobile. None holds state; every call creates a new Api proxy for the same base address and
 * applies RxHelper's shared transformer before returning.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.UppPhoneOrPwdContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class UppPhoneOrPwdModel extends BaseModel implements UppPhoneOrPwdContract.UppPhoneOrPwdModel{

    public static UppPhoneOrPwdModel newInstance() {
        return new UppPhoneOrPwdModel();
    }
    @Override
    public Observable<BaseResBean> uppPwd(RequestBody parms, Context context) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.shopapp.example/")
                .postUppPwd(parms).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResBean> uppMobile(RequestBody parms, Context context) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.shopapp.example/")
                .postUppPhone(parms).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Differs from uppPwd only in the endpoint, postUppPwdByPhone, so the body must carry what
     * that endpoint reads rather than the uppPwd fields.
     */
    @Override
    public Observable<BaseResBean> uppPwdByMobile(RequestBody parms, Context context) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.shopapp.example/")
                .postUppPwdByPhone(parms).compose(RxHelper.rxSchedulerHelper());
    }
}
