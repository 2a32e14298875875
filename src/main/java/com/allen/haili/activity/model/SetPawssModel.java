/*
 * Posts login credentials to the Api's postLogin endpoint and returns an Observable of
 * LoginResultBean composed with RxHelper.rxSchedulerHelper. The class has no fields.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.SetPawssordContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.LoginResultBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class SetPawssModel extends BaseModel implements SetPawssordContract.IModel {
    public static SetPawssModel newInstance() {
        return new SetPawssModel();
    }

    /**
     * Uses the same endpoint and result type as the login call in PawssordLoginModel and
     * ResetPwModel.
     */
    @Override
    public Observable<LoginResultBean> postLogin(RequestBody body) {
        return RetrofitCreateHelper.
                createApi(Api.class, "http://mapi.store.example/")
                .postLogin(body)
                .compose(RxHelper.<LoginResultBean>rxSchedulerHelper());
    }
}
