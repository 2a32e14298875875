/*
 * Wraps the phone-number calls: requesting an SMS code, checking a code and updating the mobile
 * number. Each returns an Observable built from the Api that RetrofitCreateHelper creates and
 * composed with RxHelper.rxSchedulerHelper. The class holds no state, so the order of these calls
 * is set by the presenter.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.SmsCodeContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.CheckVcBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class SmsCodeModel extends BaseModel implements SmsCodeContract.SmsCodeModel {
    public static SmsCodeModel newInstance() {
        return new SmsCodeModel();
    }

    /**
     * The contract name uppMobile maps onto Api.postUppPhone and returns BaseResBean.
     */
    @Override
    public Observable<BaseResBean> uppMobile(RequestBody body, Context mContext) {
        return RetrofitCreateHelper.createApi(Api.class, "http://mapi.store.example/")
                .postUppPhone(body)
                .compose(RxHelper.<BaseResBean>rxSchedulerHelper());
    }

    /**
     * Although named getSms, this posts the body to Api.postSetPwdSms.
     */
    @Override
    public Observable<BaseResBean> getSms(RequestBody body, Context mContext) {
        return RetrofitCreateHelper.createApi(Api.class, "http://mapi.store.example/")
                .postSetPwdSms(body)
                .compose(RxHelper.<BaseResBean>rxSchedulerHelper());
    }

    /**
     * code and mobile are passed to Api.getCheckVcCode in that order. Both are Strings, so
     * swapping them still compiles, and the error would only show up at run time.
     */
    @Override
    public Observable<CheckVcBean> checkValidCode(String code, String mobile, Context mContext) {
        return RetrofitCreateHelper.createApi(Api.class, "http://mapi.store.example/").
                getCheckVcCode(code,mobile)
                .compose(RxHelper.<CheckVcBean>rxSchedulerHelper());
    }
}
