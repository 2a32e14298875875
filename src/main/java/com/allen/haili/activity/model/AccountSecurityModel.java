/*
 * Model for the account-security screen, issuing a review-status query and a logout through the
 * shared Api interface. Each method gets an Api instance from RetrofitCreateHelper for the same
 * fixed base URL. It then composes RxHelper.rxSchedulerHelper onto the result before returning the
 * Observable.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.AccountSecurityContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.ShenheBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

public class AccountSecurityModel extends BaseModel implements AccountSecurityContract.IModel {
    /**
     * Static factory; the class declares no fields of its own, so each call gives an independent
     * model.
     */
    public static AccountSecurityModel newInstance() {
        return new AccountSecurityModel();
    }

    @Override
    public Observable<ShenheBean> getIsShenheInfo(String version, String terminal, String type) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getIsShenheInfo(version,terminal,type)
                .compose(RxHelper.<ShenheBean>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseJson> postLoginout() {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .postLoginout()
                .compose(RxHelper.<BaseJson>rxSchedulerHelper());
    }
}
