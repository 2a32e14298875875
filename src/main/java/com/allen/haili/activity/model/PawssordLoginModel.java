/*
 * Sends a login request body to the Api's postLogin endpoint and returns the reply as an
 * Observable of LoginResultBean, composed with RxHelper.rxSchedulerHelper. The class holds no
 * state.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.PawssordLoginContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.LoginResultBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class PawssordLoginModel extends BaseModel implements PawssordLoginContract.IPawssordLoginModel {
    public static PawssordLoginModel newInstance() {
        return new PawssordLoginModel();
    }

    /**
     * The body is passed through untouched, and the caller subscribes to get the LoginResultBean.
     */
    @Override
    public Observable<LoginResultBean> postLogin(RequestBody body) {
        return RetrofitCreateHelper.
                createApi(Api.class, "http://mapi.store.example/")
                .postLogin(body)
                .compose(RxHelper.<LoginResultBean>rxSchedulerHelper());
    }
}
