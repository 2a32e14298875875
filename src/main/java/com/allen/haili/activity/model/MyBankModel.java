/*
 * Serves MyBankContract with two calls, one fetching the bank list and one posting a delete
 * request. Both go through the Api interface built by RetrofitCreateHelper and return Observables
 * composed with RxHelper's scheduler transformer.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.MyBankContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.MyBankListBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class MyBankModel extends BaseModel implements MyBankContract.MyBankModel {
    public static MyBankModel newInstance() {

        return new MyBankModel();
    }


    @Override
    public Observable<MyBankListBean> getBankListInfo() {
        // Takes no parameters, so the list request is identical every time it is made here.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getBankListInfo()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResBean> deleteBank(RequestBody requestBody) {
        // No Context is taken here; the body is forwarded exactly as the caller built it.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .postDeleteBank(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
