/*
 * Provides the network calls for the new-person goods detail contract. It adds a new-person detail
 * read, a confirm post and an order submit post to the shared recommendation, cart, collection and
 * share calls, and it has two share-link reads. Each method gets the Api client from
 * RetrofitCreateHelper, calls one Api method and applies RxHelper.rxSchedulerHelper(). The confirm
 * result is not passed to the submit call here, so the caller carries whatever the submit body
 * needs from the confirm response.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.GoodsDetailsNewPersonContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.AddShopCarBean;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CollectionBean;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.GoodDetailsRecommdBean;
import com.allen.haili.bean.NewPersonConfirmOrderBean;
import com.allen.haili.bean.Orderbean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.ShopCarNumber;
import com.allen.haili.bean.ShopeDetailsBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class GoodsDetailsNewPersonModel extends BaseModel implements GoodsDetailsNewPersonContract.IModel {
    public static GoodsDetailsNewPersonModel newInstance() {
        return new GoodsDetailsNewPersonModel();
    }


    /**
     * Uses the new-person detail endpoint but returns the same ShopeDetailsBean type as the
     * standard detail read.
     */
    @Override
    public Observable<ShopeDetailsBean> getShopDetailsNewpersonData(int id) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getShopDetailsNewpersonData(id)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * This is the same recommendation endpoint that the other goods detail models call for the
     * goods id.
     */
    @Override
    public Observable<GoodDetailsRecommdBean> getShopDetailsRecommend(int id) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getShopDetailsRecommend(id)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Takes no id, so the count it returns is not tied to the goods shown.
     */
    @Override
    public Observable<ShopCarNumber> getShopCarNbumer() {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getShopCarNbumer()
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Order creation sends the caller's body unchanged through postCreateOrderInfo.
     */
    @Override
    public Observable<CreateOrderInfoBean> postCreateOrderInfo(RequestBody requestBody) {

        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").postCreateOrderInfo(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<AddShopCarBean> postAddCarInfo(RequestBody requestBody) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").postAddCarInfo(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<CollectionBean> getAddCollection(int id) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getAddCollection(id)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Delegates to Api.postAddorCancleData, and the body decides whether to add or cancel.
     */
    @Override
    public Observable<BaseJson> postAddOrCancleCollectionInfo(RequestBody requestBody) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").postAddorCancleData(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }



    /**
     * Returns a NewPersonConfirmOrderBean, the same type GoodsDetailsVipGoodModel's confirm call
     * returns.
     */
    @Override
    public Observable<NewPersonConfirmOrderBean> postNewPersonConfirm(RequestBody requestBody) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").postNewPersonConfirm(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Delegates to Api.postNewPersonOrderSubmit and returns an Orderbean.
     */
    @Override
    public Observable<Orderbean> postNewPersonSubmit(RequestBody requestBody) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").postNewPersonOrderSubmit(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * This share link comes from the common share endpoint; the method below asks a different
     * endpoint for the same ShareBean type.
     */
    @Override
    public Observable<ShareBean> getShareUrl(int id) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getShareUrl(id)
                .compose(RxHelper.rxSchedulerHelper());
    }


    /**
     * Both share methods take the goods id, so the caller picks the endpoint by calling one or the
     * other.
     */
    @Override
    public Observable<ShareBean> getSharevipExclusiveProdUrl(int id) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getSharevipExclusiveProdUrl(id)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
