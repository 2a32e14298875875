/*
 * Provides the shopping cart's network calls. It loads the cart lists (postShocarData,
 * getShocarNoBuyData, getShocarShixiaoData), changes items (delete, count, add-or-cancel, clear,
 * collect), fetches recommendations and builds an order preview. Each method creates its own Api
 * through RetrofitCreateHelper and returns an independent Observable composed with
 * RxHelper.rxSchedulerHelper. No list is updated here after a change, so reloading the cart is up
 * to the caller.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.ShopCarContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.ShopCarCanBuyBeanTwo;
import com.allen.haili.bean.ShopCarNoBuyBean;
import com.allen.haili.bean.ShopCarRecommendBean;
import com.allen.haili.bean.ShopCarShixiaoBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class ShopCarModel extends BaseModel implements ShopCarContract.IModle {

    public static ShopCarModel newInstance() {
        return new ShopCarModel();
    }

    /**
     * The cart contents come from a POST with a body, and the result is typed
     * ShopCarCanBuyBeanTwo.
     */
    @Override
    public Observable<ShopCarCanBuyBeanTwo> postShocarData(RequestBody body) {
        return RetrofitCreateHelper.
                createApi(Api.class,"http://mapi.store.example/")
                .postShocarData(body)
                .compose(RxHelper.<ShopCarCanBuyBeanTwo>rxSchedulerHelper());
    }

    /**
     * Takes no arguments and returns ShopCarNoBuyBean from Api.getShocarNoBuyData.
     */
    @Override
    public Observable<ShopCarNoBuyBean> getShocarNoBuyData() {
        return RetrofitCreateHelper.
                createApi(Api.class,"http://mapi.store.example/")
                .getShocarNoBuyData()
                .compose(RxHelper.<ShopCarNoBuyBean>rxSchedulerHelper());
    }

    /**
     * Returns only BaseJson. Any list already on screen stays as it was until the caller fetches
     * it again.
     */
    @Override
    public Observable<BaseJson> postDeleteShopCarItemData(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "http://mapi.store.example/")
                .postDeleteShopCarItemData(body)
                .compose(RxHelper.<BaseJson>rxSchedulerHelper());
    }

    /**
     * The body is forwarded unchanged to Api.postChangeCountData. No count validation happens
     * here, so zero or negative quantities are sent as given.
     */
    @Override
    public Observable<BaseJson> postChangeCountData(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "http://mapi.store.example/")
                .postChangeCountData(body)
                .compose(RxHelper.<BaseJson>rxSchedulerHelper());
    }

    /**
     * Forwards the body to Api.postAddorCancleData and returns BaseJson.
     */
    @Override
    public Observable<BaseJson> postAddorCancleData(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "http://mapi.store.example/")
                .postAddorCancleData(body)
                .compose(RxHelper.<BaseJson>rxSchedulerHelper());
    }

    /**
     * Takes no arguments and returns ShopCarRecommendBean from Api.getShocarRecommendData.
     */
    @Override
    public Observable<ShopCarRecommendBean> getShocarRecommendData() {
        return RetrofitCreateHelper
                .createApi(Api.class, "http://mapi.store.example/")
                .getShocarRecommendData()
                .compose(RxHelper.<ShopCarRecommendBean>rxSchedulerHelper());
    }

    /**
     * Uses the same Api.postCreateOrderInfo endpoint as PlaceOrderModel.postCreateOrderInfo,
     * yielding CreateOrderInfoBean.
     */
    @Override
    public Observable<CreateOrderInfoBean> postCreateOrderInfo(RequestBody body) {
        return RetrofitCreateHelper
                .createApi(Api.class, "http://mapi.store.example/")
                .postCreateOrderInfo(body)
                .compose(RxHelper.<CreateOrderInfoBean>rxSchedulerHelper());
    }

    /**
     * Takes no arguments and returns ShopCarShixiaoBean from Api.getShocarShixiaoData.
     */
    @Override
    public Observable<ShopCarShixiaoBean> getShocarShixiaoData() {
        return RetrofitCreateHelper
                .createApi(Api.class, "http://mapi.store.example/")
                .getShocarShixiaoData()
                .compose(RxHelper.<ShopCarShixiaoBean>rxSchedulerHelper());
    }

    /**
     * Takes no arguments, so no item selection is sent from here. The call returns BaseJson from
     * Api.getClearShopCarShixiao.
     */
    @Override
    public Observable<BaseJson> getClearShopCarShixiao() {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.store.example/")
                .getClearShopCarShixiao()
                .compose(RxHelper.<BaseJson>rxSchedulerHelper());
    }

    /**
     * Forwards the request body to Api.postCollectionAll and returns BaseJson.
     */
    @Override
    public Observable<BaseJson> postCollectionAll(RequestBody requestBody) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.store.example/")
                .postCollectionAll(requestBody)
                .compose(RxHelper.<BaseJson>rxSchedulerHelper());
    }

}
