/*
 * Model for the bank-card screen: one call adds or updates a card from a RequestBody, and another
 * looks up the bank name for a card number. Both get an Api instance from RetrofitCreateHelper for
 * the fixed base URL and compose RxHelper.rxSchedulerHelper onto the returned Observable.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.AddBankContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BankCardInfoBean;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AddBankModel extends BaseModel implements AddBankContract.AddBankModel {
    public static AddBankModel newInstance() {
        return new AddBankModel();
    }

    @Override
    public Observable<BaseResBean> addOrUppBank(RequestBody body, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .postAddOrUppBank(body)
                .compose(RxHelper.<BaseResBean>rxSchedulerHelper());
    }

    @Override
    public Observable<BankCardInfoBean> getBankName(String bankNumber) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getBankName(bankNumber)
                .compose(RxHelper.<BankCardInfoBean>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResBean> deleteBank(String djhm) {
        return null;
    }
}
