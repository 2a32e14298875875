/*
 * Model for the cash wallet screen: it reads wallet data using a raw HashMap of request values and
 * checks whether the user has a bank card bound. Both get an Api instance from
 * RetrofitCreateHelper for the fixed base URL and compose RxHelper.rxSchedulerHelper.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.CashWalletContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.CashWalletBean;
import com.allen.haili.bean.UserIsBindBankBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

public class CashWalletModel extends BaseModel implements CashWalletContract.CashWalletModel {
    public static CashWalletModel newInstance() {
        return new CashWalletModel();
    }

    @Override
    public Observable<CashWalletBean> getCashWalletInfo(HashMap hashMap, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getCashWalletInfo(hashMap)
                .compose(RxHelper.<CashWalletBean>rxSchedulerHelper());

    }

    @Override
    public Observable<UserIsBindBankBean> getUserBindBank(Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getUserIsBindBank()
                .compose(RxHelper.<UserIsBindBankBean>rxSchedulerHelper());
    }
}
