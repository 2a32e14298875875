/*
 * Gathers the network calls of the order-placing flow: order preview, address list, submission for
 * the regular, new-person, VIP and seckill paths, verification and bill payment. Each method
 * creates the Api through RetrofitCreateHelper for the same host, calls one endpoint and composes
 * the result with RxHelper.rxSchedulerHelper typed to that endpoint's bean. No fields are shared
 * and the class enforces no confirm-before-submit order, so sequencing is left entirely to the
 * caller.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.PlaceOrderContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.AddressListBean;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.GoodsSeckillConfirmOrderBean;
import com.allen.haili.bean.NewPersonConfirmOrderBean;
import com.allen.haili.bean.Orderbean;
import com.allen.haili.bean.PayBillBean;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class PlaceOrderModel extends BaseModel implements PlaceOrderContract.IModel {
    /**
     * Returns a fresh stateless instance, equivalent to calling the constructor.
     */
    public static PlaceOrderModel newInstance() {
        return new PlaceOrderModel();
    }

    /**
     * Uses the same Api.postCreateOrderInfo endpoint as ShopCarModel.postCreateOrderInfo, so both
     * yield a CreateOrderInfoBean of the same shape.
     */
    @Override
    public Observable<CreateOrderInfoBean> postCreateOrderInfo(RequestBody body) {
        return RetrofitCreateHelper
                .createApi(Api.class, "http://mapi.store.example/")
                .postCreateOrderInfo(body)
                .compose(RxHelper.<CreateOrderInfoBean>rxSchedulerHelper());
    }

    /**
     * Takes no request data and returns the AddressListBean from Api.getAdsListInfo.
     */
    @Override
    public Observable<AddressListBean> getAdsListInfo() {
        return RetrofitCreateHelper
                .createApi(Api.class, "http://mapi.store.example/")
                .getAdsListInfo()
                .compose(RxHelper.<AddressListBean>rxSchedulerHelper());
    }

    /**
     * Returns Orderbean, the same type that the new-person and VIP submits return, so callers can
     * share their handling of the result.
     */
    @Override
    public Observable<Orderbean> postSubmit(RequestBody requestBody) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.store.example/")
                .postSubmit(requestBody)
                .compose(RxHelper.<Orderbean>rxSchedulerHelper());
    }

    /**
     * Returns NewPersonConfirmOrderBean, which postVipGoodsConfirmInfo also returns.
     */
    @Override
    public Observable<NewPersonConfirmOrderBean> postNewPersonConfirm(RequestBody body) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.store.example/")
                .postNewPersonConfirm(body)
                .compose(RxHelper.<NewPersonConfirmOrderBean>rxSchedulerHelper());
    }

    /**
     * The contract name postNewPersonSubmit maps onto the Api method postNewPersonOrderSubmit, so
     * a rename must touch both names.
     */
    @Override
    public Observable<Orderbean> postNewPersonSubmit(RequestBody body) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.store.example/")
                .postNewPersonOrderSubmit(body)
                .compose(RxHelper.<Orderbean>rxSchedulerHelper());
    }

    /**
     * Posts the body to Api.postReqVerified and returns a VerifiedBean.
     */
    @Override
    public Observable<VerifiedBean> postReqVerified(RequestBody body) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.store.example/")
                .postReqVerified(body)
                .compose(RxHelper.<VerifiedBean>rxSchedulerHelper());
    }

    /**
     * The VIP confirm call reuses NewPersonConfirmOrderBean as its response type.
     */
    @Override
    public Observable<NewPersonConfirmOrderBean> postVipGoodsConfirmInfo(RequestBody body) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.store.example/")
                .postVipGoodsConfirmInfo(body)
                .compose(RxHelper.<NewPersonConfirmOrderBean>rxSchedulerHelper());
    }

    /**
     * The VIP submit call returns Orderbean, matching the regular and new-person submits.
     */
    @Override
    public Observable<Orderbean> postVipGoodsOrderSubmit(RequestBody body) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.store.example/")
                .postVipGoodsOrderSubmit(body)
                .compose(RxHelper.<Orderbean>rxSchedulerHelper());
    }

    /**
     * Delegates to Api.postPayBill with the body unchanged and returns a PayBillBean.
     */
    @Override
    public Observable<PayBillBean> payBill(RequestBody body, Context context) {
        return RetrofitCreateHelper
                .createApi(Api.class, "http://mapi.store.example/")
                .postPayBill(body)
                .compose(RxHelper.<PayBillBean>rxSchedulerHelper());
    }

    /**
     * The skuId goes to the Api as its own argument beside the body. Unlike most calls here, not
     * everything travels in the body.
     */
    @Override
    public Observable<GoodsSeckillConfirmOrderBean> postSeckillConfirmOrder(String skuId, RequestBody body) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.store.example/")
                .postSeckillConfirmOrder(skuId,body)
                .compose(RxHelper.<GoodsSeckillConfirmOrderBean>rxSchedulerHelper());
    }

    /**
     * Also passes the skuid separately, but returns a generic BaseJson rather than Orderbean, so
     * callers cannot reuse their Orderbean handling.
     */
    @Override
    public Observable<BaseJson> postSeckillOrderSubmit(String skuid, RequestBody body) {
        return RetrofitCreateHelper.
                createApi(Api.class,"http://mapi.store.example/")
                .postSeckillOrderSubmit(skuid,body)
                .compose(RxHelper.<BaseJson>rxSchedulerHelper());
    }
}
