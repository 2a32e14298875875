/*
 * Fetches the coupon list as a CouponTypeBean by passing a caller-built map to one Api endpoint,
 * with RxHelper.rxSchedulerHelper() applied.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.CouponTypeContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.CouponTypeBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

public class CouponTypeModel extends BaseModel implements CouponTypeContract.IModel {
    public static CouponTypeModel newInstance() {
        return new CouponTypeModel();
    }

    /**
     * The typed map is forwarded as-is; this class adds no paging or filter keys of its own.
     */
    @Override
    public Observable<CouponTypeBean> getCouponList(HashMap<String, Object> map) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getCouponList(map)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
