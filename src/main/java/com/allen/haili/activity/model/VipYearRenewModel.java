/*
 * Covers the steps of buying or renewing a membership: loading product types, checking and binding
 * recommendation info, creating an order, submitting it and paying it. Each step is a separate
 * request that returns its own bean type. The model keeps nothing between steps, so any data a
 * later step needs from an earlier reply must be put into the next body by the caller. Every
 * method creates a new Api proxy and applies RxHelper's shared transformer.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.VipRenewContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BindRecommendBean;
import com.allen.haili.bean.PayVipBean;
import com.allen.haili.bean.SubmitVipOrderBean;
import com.allen.haili.bean.VipOrderBean;
import com.allen.haili.bean.VipProductTypeBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class VipYearRenewModel extends BaseModel implements VipRenewContract.IModel{

    public static VipYearRenewModel newInstance() {
        return new VipYearRenewModel();
    }
    @Override
    public Observable<VipProductTypeBean> getVipProduct() {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.shopapp.example/")
                .getVipProduct()
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Returns a BindRecommendBean, while postBindRecommendInfo below replies with only the
     * BaseJson base type.
     */
    @Override
    public Observable<BindRecommendBean> postCheckBindInfo(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.shopapp.example/")
                .postCheckBindInfo(body)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseJson> postBindRecommendInfo(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.shopapp.example/")
                .postBindRecommendInfo(body)
                .compose(RxHelper.rxSchedulerHelper());
    }


    /**
     * Create, submit and pay are three separate posts. The model does not chain them, so the
     * caller decides their order.
     */
    @Override
    public Observable<VipOrderBean> postCreateVipOrderInfo(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.shopapp.example/")
                .postCreateVipOrderInfo(body)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<SubmitVipOrderBean> postSubmitVipOrderInfo(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.shopapp.example/")
                .postSubmitVipOrderInfo(body)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<PayVipBean> postPayVipOrderInfo(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.shopapp.example/")
                .postPayVipOrderInfo(body)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
