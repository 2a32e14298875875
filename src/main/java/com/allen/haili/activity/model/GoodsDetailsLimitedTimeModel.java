/*
 * Supplies the network calls for the limited-time goods detail contract: the detail and
 * recommendation reads, order creation, a seckill order URL lookup followed by a seckill confirm
 * post, a share link and a remind-me post. Each method gets the Api client from
 * RetrofitCreateHelper with the same base URL, calls one endpoint and applies
 * RxHelper.rxSchedulerHelper(). Nothing is stored between calls, so any value one call needs from
 * another passes through the caller.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.GoodsDetailsLimitedTiemContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.GoodDetailsRecommdBean;
import com.allen.haili.bean.GoodsSeckillConfirmOrderBean;
import com.allen.haili.bean.SeckillDetailsBean;
import com.allen.haili.bean.SeckillOrderUrlBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class GoodsDetailsLimitedTimeModel extends BaseModel implements GoodsDetailsLimitedTiemContract.IModel {

    public static GoodsDetailsLimitedTimeModel newInstance() {
        return new GoodsDetailsLimitedTimeModel();
    }

    /**
     * The goods id picks the item, and the result is a SeckillDetailsBean rather than the
     * ShopeDetailsBean the other detail models return.
     */
    @Override
    public Observable<SeckillDetailsBean> getShopDetailsLimitedTimeData(int id) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getShopDetailsLimitedTimeData(id)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<GoodDetailsRecommdBean> getShopDetailsRecommend(int id) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getShopDetailsRecommend(id)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Sends the caller's RequestBody unchanged, to the same endpoint the other goods detail models
     * use for creating orders.
     */
    @Override
    public Observable<CreateOrderInfoBean> postCreateOrderInfo(RequestBody requestBody) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").postCreateOrderInfo(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }



    /**
     * Takes no id and returns a SeckillOrderUrlBean; this class does not pass its contents to
     * postSeckillConfirmOrder.
     */
    @Override
    public Observable<SeckillOrderUrlBean> getSeckillOrderUrl() {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getSeckillOrderUrl()
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Both the url string and the body come from the caller and go to Api.postSeckillConfirmOrder
     * unchanged.
     */
    @Override
    public Observable<GoodsSeckillConfirmOrderBean> postSeckillConfirmOrder(String url, RequestBody requestBody) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").postSeckillConfirmOrder(url,requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Returns a ShareBean for the goods id from the shared share endpoint.
     */
    @Override
    public Observable<ShareBean> getShareUrl(int id) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getShareUrl(id)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Sends a caller-built body and returns only a BaseJson, with no typed payload.
     */
    @Override
    public Observable<BaseJson> postRemindMe(RequestBody requestBody) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").postRemindMe(requestBody)
                .compose(RxHelper.rxSchedulerHelper());
    }

}
