/*
 * Loads VipMemberProdsBean data: getVipMemberProds forwards a query map to the Api interface and
 * returns the Observable after RxHelper's scheduler transformer.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.OpenVipContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.VipMemberProdsBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

public class OpenVipModel extends BaseModel implements OpenVipContract.IModel {

    public static OpenVipModel newInstance() {
        return new OpenVipModel();
    }


    @Override
    public Observable<VipMemberProdsBean> getVipMemberProds(HashMap map) {
        // The map goes straight to getVipMemberProds; the class holds no state between calls.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/").getVipMemberProds(map)
                .compose(RxHelper.rxSchedulerHelper());

    }

}
