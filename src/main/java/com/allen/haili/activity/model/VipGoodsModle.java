/*
 * Fetches member products using values from a caller-filled HashMap and returns an Observable of
 * VipMemberProdsBean. It hits the same getVipMemberProds endpoint as VipFgModel, whose version
 * also takes a Context.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.VipGoodsContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.VipMemberProdsBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

public class VipGoodsModle extends BaseModel implements VipGoodsContract.IModel {

    public static VipGoodsModle newInstance() {
        return new VipGoodsModle();
    }

    @Override
    public Observable<VipMemberProdsBean> getVipMemberProds(HashMap map ) {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.shopapp.example/")
                .getVipMemberProds(map).compose(RxHelper.rxSchedulerHelper());
    }
}
