/*
 * Model for the beauty second-level page: getBeautySecondData passes the caller's raw HashMap to
 * Api.getBeautySecondData through an Api instance from RetrofitCreateHelper. It then composes
 * RxHelper.rxSchedulerHelper onto the result, so the map's keys decide what the request carries.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.BeautySecondContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BeautySecondBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

public class BeautySecondModel extends BaseModel implements BeautySecondContract.IModel {
    public static BeautySecondModel newInstance() {
        return new BeautySecondModel();
    }

    @Override
    public Observable<BeautySecondBean> getBeautySecondData(HashMap map) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getBeautySecondData(map)
                .compose(RxHelper.<BeautySecondBean>rxSchedulerHelper());
    }
}
