/*
 * Gathers the network calls for the standard goods detail contract: detail and recommendation
 * reads, cart count, add to cart, order creation, collection lookup and toggle, footprint
 * recording, share link, and coupon lookup and claim. Each method gets the Api client from
 * RetrofitCreateHelper with the same base URL, calls one Api method and applies
 * RxHelper.rxSchedulerHelper(). Requests carry only their arguments, and the class keeps no state,
 * so the caller has to refresh reads such as the cart count after a write.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.GoodsDetailsContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.AddShopCarBean;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.CollectionBean;
import com.allen.haili.bean.CouponGoodsDetailBean;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.GoodDetailsRecommdBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.ShopCarNumber;
import com.allen.haili.bean.ShopeDetailsBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class GoodsDetailsModel extends BaseModel implements GoodsDetailsContract.IModel {
    public static GoodsDetailsModel newInstance() {
        return new GoodsDetailsModel();
    }


    /**
     * Returns a ShopeDetailsBean for the goods id; GoodsDetailsStarDiscountModel calls this same
     * Api method.
     */
    @Override
    public Observable<ShopeDetailsBean> getShopDetailsData(int id) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getShopDetailsData(id)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<GoodDetailsRecommdBean> getShopDetailsRecommend(int id) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getShopDetailsRecommend(id)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Takes no id, so the count it returns is not tied to the goods being shown.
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

    @Override
    public Observable<AddShopCarBean> postAddCarInfo(RequestBody requestBody) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").postAddCarInfo(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Returns a CollectionBean for the goods id, while the toggle below returns only a BaseJson.
     */
    @Override
    public Observable<CollectionBean> getAddCollection(int id) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getAddCollection(id)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Delegates to Api.postAddorCancleData, whose name differs from this method's, and the body
     * decides whether to add or cancel.
     */
    @Override
    public Observable<BaseJson> postAddOrCancleCollectionInfo(RequestBody requestBody) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").postAddorCancleData(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Sends a caller-built body and returns a BaseResBean.
     */
    @Override
    public Observable<BaseResBean> postAddFootprint(RequestBody requestBody) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").postAddFootprint(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<ShareBean> getShareUrl(int id) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getShareUrl(id)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The raw map is forwarded as-is, so its keys and value types are the caller's concern.
     */
    @Override
    public Observable<CouponGoodsDetailBean> getCoupon(HashMap map) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getCoupon(map)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Claiming a coupon returns only a BaseJson, so the caller must call getCoupon again to see
     * the updated state.
     */
    @Override
    public Observable<BaseJson> postReceiveCoupon(RequestBody requestBody) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").postReceiveCoupon(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
