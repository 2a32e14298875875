/*
 * Provides the network calls for the VIP goods detail contract: a VIP detail read, a VIP share
 * link, a bind check and a bind post, and an order confirm. Each method gets the Api client from
 * RetrofitCreateHelper, calls one Api method and applies RxHelper.rxSchedulerHelper(). This class
 * does not sequence the check, bind and confirm calls, so any required order is enforced by the
 * caller.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.GoodsDetailsVipGoodContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BindRecommendBean;
import com.allen.haili.bean.NewPersonConfirmOrderBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.ShopeDetailsBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class GoodsDetailsVipGoodModel extends BaseModel implements GoodsDetailsVipGoodContract.IModel {
    public static GoodsDetailsVipGoodModel newInstance() {
        return new GoodsDetailsVipGoodModel();
    }

    /**
     * Delegates to Api.getShopDetailsVipGoodData, whose spelling differs from this method's name,
     * and returns a ShopeDetailsBean.
     */
    @Override
    public Observable<ShopeDetailsBean> getShopDetailsVipGoogdData(int id) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getShopDetailsVipGoodData(id)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<ShareBean> getSharevipGoodsUrl(int id) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getSharevipGoodsUrl(id)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Returns a BindRecommendBean, while postBindRecommendInfo returns only a BaseJson.
     */
    @Override
    public Observable<BindRecommendBean> postCheckBindInfo(RequestBody requestBody) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").postCheckBindInfo(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseJson> postBindRecommendInfo(RequestBody requestBody) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").postBindRecommendInfo(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }


    /**
     * Returns a NewPersonConfirmOrderBean, the same type as the new-person confirm call.
     */
    @Override
    public Observable<NewPersonConfirmOrderBean> postVipGoodsConfirmInfo(RequestBody requestBody) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").postVipGoodsConfirmInfo(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
