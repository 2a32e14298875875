/*
 * Backs a code-entry login flow with four requests: sending a verification code, checking a code
 * against a mobile number, logging in, and checking whether a phone is already registered. The
 * calls are independent here. Any ordering, such as checking a code before posting login, is up to
 * the caller that subscribes to them.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.VerificationInputContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.CheckUserBean;
import com.allen.haili.bean.CheckVcBean;
import com.allen.haili.bean.LoginResultBean;
import com.allen.haili.bean.SendVcBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class VerificationInputModel extends BaseModel implements VerificationInputContract.VerificationInputModel{

    public static VerificationInputModel newInstance() {
        return new VerificationInputModel();
    }

    @Override
    public Observable<SendVcBean> postSendVc(RequestBody body) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.shopapp.example/")
                .postSendVc(body).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Code and mobile are both plain strings passed in that order, so swapping them at the call
     * site would still compile.
     */
    @Override
    public Observable<CheckVcBean> getCheckVcCode(String code, String mobile) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.shopapp.example/")
                .getCheckVcCode(code,mobile).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<LoginResultBean> postLogin(RequestBody body) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.shopapp.example/")
                .postLogin(body).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The phone goes as a string and type as an int, both forwarded unchanged to
     * getCheckUserRegister.
     */
    @Override
    public Observable<CheckUserBean> getCheckUserRegister(String phone, int type) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.shopapp.example/")
                .getCheckUserRegister(phone,type).compose(RxHelper.rxSchedulerHelper());
    }
}
