/*
 * Provides the network calls for the star-discount goods detail contract through the same Api
 * methods the standard goods detail model uses: detail, recommendation, cart count, order
 * creation, add to cart, collection lookup and toggle, and share link. Each method gets the Api
 * client from RetrofitCreateHelper with the same base URL, calls one endpoint and applies
 * RxHelper.rxSchedulerHelper(). The class keeps no state between calls.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.GoodsDetailsStarDiscountContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.AddShopCarBean;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CollectionBean;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.GoodDetailsRecommdBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.ShopCarNumber;
import com.allen.haili.bean.ShopeDetailsBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class GoodsDetailsStarDiscountModel extends BaseModel implements GoodsDetailsStarDiscountContract.IModel {
    public static GoodsDetailsStarDiscountModel newInstance() {
        return new GoodsDetailsStarDiscountModel();
    }


    /**
     * Despite the contract method's name, this calls Api.getShopDetailsData, the standard detail
     * endpoint, and returns a ShopeDetailsBean, not a SeckillDetailsBean.
     */
    @Override
    public Observable<ShopeDetailsBean> getShopDetailsLimitedTimeData(int id) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getShopDetailsData(id)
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

    @Override
    public Observable<CreateOrderInfoBean> postCreateOrderInfo(RequestBody requestBody) {

        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").postCreateOrderInfo(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Adding to the cart returns an AddShopCarBean, and the count is not refreshed here.
     */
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
     * Returns a ShareBean for the goods id from the common share endpoint.
     */
    @Override
    public Observable<ShareBean> getShareUrl(int id) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getShareUrl(id)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
