/*
 * Supplies the shopping-cart screen's requests as RxJava Observables through the
 * HomeShopCarContract model interface. Each list endpoint returns its own bean type
 * (ShopCarCanBuyBeanTwo, ShopCarNoBuyBean, ShopCarShixiaoBean, ShopCarRecommendBean). Most write
 * endpoints (delete, count change, add or cancel, clear, collect) return only BaseJson;
 * postCreateOrderInfo is the exception and returns CreateOrderInfoBean. Every method gets an Api
 * client for the same base address, forwards its body unchanged and applies RxHelper's scheduler
 * transformer. No fields are kept, so any refresh of the lists after a change has to be driven by
 * the caller.
 */
package com.allen.haili.fragment.model;

import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.ShopCarCanBuyBeanTwo;
import com.allen.haili.bean.ShopCarNoBuyBean;
import com.allen.haili.bean.ShopCarRecommendBean;
import com.allen.haili.bean.ShopCarShixiaoBean;
import com.allen.haili.fragment.contract.HomeShopCarContract;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class HomeShopCarModel extends BaseModel implements HomeShopCarContract.IModle {

    public static HomeShopCarModel newInstance() {
        return new HomeShopCarModel();
    }

    /**
     * Unlike getShocarNoBuyData and getShocarShixiaoData, this list request takes a RequestBody,
     * so the caller decides which items it covers.
     */
    @Override
    public Observable<ShopCarCanBuyBeanTwo> postShocarData(RequestBody body) {

        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .postShocarData(body)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<ShopCarNoBuyBean> getShocarNoBuyData() {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getShocarNoBuyData()
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The RequestBody is built by the caller and passed through untouched. The reply is plain
     * BaseJson, so a caller needing updated cart contents has to request the list again.
     */
    @Override
    public Observable<BaseJson> postDeleteShopCarItemData(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .postDeleteShopCarItemData(body)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Only the BaseJson reply comes back from this request. Any locally shown count has to be kept
     * in step by the caller.
     */
    @Override
    public Observable<BaseJson> postChangeCountData(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .postChangeCountData(body)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseJson> postAddorCancleData(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .postAddorCancleData(body)
                .compose(RxHelper.rxSchedulerHelper());
    }
    @Override
    public Observable<ShopCarRecommendBean> getShocarRecommendData() {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getShocarRecommendData()
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The only body-taking method here with a typed result, CreateOrderInfoBean rather than
     * BaseJson.
     */
    @Override
    public Observable<CreateOrderInfoBean> postCreateOrderInfo(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .postCreateOrderInfo(body)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<ShopCarShixiaoBean> getShocarShixiaoData() {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getShocarShixiaoData()
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Takes no arguments, so the request carries no selection of items from this layer.
     */
    @Override
    public Observable<BaseJson> getClearShopCarShixiao() {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getClearShopCarShixiao()
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The parameter is named collection but is an ordinary RequestBody forwarded like the others.
     */
    @Override
    public Observable<BaseJson> postCollectionAll(RequestBody collection) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .postCollectionAll(collection)
                .compose(RxHelper.rxSchedulerHelper());
    }


}
