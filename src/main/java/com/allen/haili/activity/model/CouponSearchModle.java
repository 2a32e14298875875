/*
 * Exposes two server reads for the coupon-use contract: a coupon search that returns a
 * CouponCanUseGoodsBean for a caller-built map, and a message-number lookup. Each method gets the
 * Api client from RetrofitCreateHelper for the same base URL, calls one endpoint and applies
 * RxHelper.rxSchedulerHelper(). No state is kept between calls.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.CouponUseContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.CouponCanUseGoodsBean;
import com.allen.haili.bean.MessageNumberBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

public class CouponSearchModle extends BaseModel implements CouponUseContract.IModel {
    public static CouponSearchModle newInstance() {
        return new CouponSearchModle();
    }

    /**
     * The raw map is passed on unchanged, so its key names and value types are the caller's
     * responsibility.
     */
    @Override
    public Observable<CouponCanUseGoodsBean> getCouponSearchInfo(HashMap map) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getCouponSearchInfo(map)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<MessageNumberBean> getMsgNum() {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getMsgNum()
                .compose(RxHelper.rxSchedulerHelper());
    }
}
