/*
 * Reads, deletes and clears the browsing-record list behind FavoriteProductContract through three
 * Api endpoints. Each method gets the Api client from RetrofitCreateHelper, calls one endpoint and
 * applies RxHelper.rxSchedulerHelper(). The class keeps no list of its own, so after a delete or
 * clear the caller must fetch the list again to see the result.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.FavoriteProductContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.ZuJiBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class FavoriteProductModel extends BaseModel implements FavoriteProductContract
        .FavoriteProductModel {
    public static FavoriteProductModel newInstance() {
        return new FavoriteProductModel();
    }

    @Override
    public Observable<ZuJiBean> getZuJiListInfo(HashMap map, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getZuJiList(map)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The RequestBody goes out unchanged, so the caller must put the records to delete into it.
     */
    @Override
    public Observable<BaseResBean> deleteZuJi(RequestBody requestBody, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").postDeleteZuJi
                (requestBody).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Unlike deleteZuJi, this takes no arguments and sends nothing built by this class.
     */
    @Override
    public Observable<BaseJson> postClearZuJi() {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").postClearZuJi()
                .compose(RxHelper.rxSchedulerHelper());
    }
}
