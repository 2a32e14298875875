/*
 * Groups the calls a password reset by phone needs: sending a verification code, updating the
 * password and logging in. The class keeps no state and does not enforce any order among these
 * calls, which is left to the presenter.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.ResetPwContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.LoginResultBean;
import com.allen.haili.bean.SendVcBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class ResetPwModel extends BaseModel implements ResetPwContract.Model{
    public static ResetPwModel newInstance() {
        return new ResetPwModel();
    }

    /**
     * The contract name postUpdatePw maps onto Api.postUppPwdByPhone and returns BaseResBean.
     */
    @Override
    public Observable<BaseResBean> postUpdatePw(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "http://mapi.store.example/")
                .postUppPwdByPhone(body)
                .compose(RxHelper.<BaseResBean>rxSchedulerHelper());
    }

    /**
     * Posts the body to Api.postSendVc and returns a SendVcBean.
     */
    @Override
    public Observable<SendVcBean> postSendVc(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "http://mapi.store.example/")
                .postSendVc(body)
        .compose(RxHelper.<SendVcBean>rxSchedulerHelper());
    }

    /**
     * Uses the same postLogin endpoint and LoginResultBean as PawssordLoginModel and
     * SetPawssModel.
     */
    @Override
    public Observable<LoginResultBean> postLogin(RequestBody body) {
        return RetrofitCreateHelper.
                createApi(Api.class, "http://mapi.store.example/")
                .postLogin(body)
                .compose(RxHelper.<LoginResultBean>rxSchedulerHelper());
    }
}
