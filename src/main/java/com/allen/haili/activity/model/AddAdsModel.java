/*
 * Model behind the address add/edit screen, wrapping four Api calls: the city list, adding or
 * updating an address, deleting one, and an address association lookup. Every method builds its
 * call the same way. It gets an Api instance from RetrofitCreateHelper for one fixed base URL and
 * passes the Observable through RxHelper.rxSchedulerHelper before returning it.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.AddAdsContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.AssociationAddressBean;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.CityListBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class AddAdsModel extends BaseModel implements AddAdsContract.AddAdsModel {


    public static AddAdsModel newInstance() {
        return new AddAdsModel();
    }


    @Override
    public Observable<CityListBean> getCityListInfo() {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getCityListInfo()
                .compose(RxHelper.<CityListBean>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResBean> addOrUppAddress(RequestBody body, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .postAddOrUppAddress(body)
                .compose(RxHelper.<BaseResBean>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResBean> deleteAddress(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .postDeleteAddress(body)
                .compose(RxHelper.<BaseResBean>rxSchedulerHelper());
    }

    @Override
    public Observable<AssociationAddressBean> getAssociationAddresssInfo(HashMap requestBody) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getAssociationAddresssInfo(requestBody)
                .compose(RxHelper.<AssociationAddressBean>rxSchedulerHelper());
    }
}
