/*
 * Gathers five independent queries: user info by token with paging, recommended items from a query
 * map, a message count, shipped info and non-VIP text. Each method builds the Api interface from
 * RetrofitCreateHelper, calls one endpoint and composes RxHelper's scheduler transformer. The
 * calls share no state, so they may be issued in any order.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.MyFgContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.MessageNumberBean;
import com.allen.haili.bean.MyFgUserBean;
import com.allen.haili.bean.MyRecommendedBean;
import com.allen.haili.bean.MyShowWuliuBean;
import com.allen.haili.bean.NoVipTextBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

public class MyFgModel extends BaseModel implements MyFgContract.MyFgModel {
    public static MyFgModel newInstance() {

        return new MyFgModel();
    }


    @Override
    public Observable<MyFgUserBean> getUserInfo(String token, int offset, int count) {
        // offset and count become strings by concatenation with an empty string, so offset 0 and
        // count 20 are sent as "0" and "20". The token is forwarded as given, with no null check
        // here.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getUserInfo(token, offset + "", count + "")
                .compose(RxHelper.rxSchedulerHelper());

    }

    @Override
    public Observable<MyRecommendedBean> getRecommendedInfo(HashMap map) {
        // The recommended query map is forwarded without a copy.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/").getRecommendedInfo(map)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<MessageNumberBean> getMsgNum() {
        // This read and the two after it take nothing from the caller: message count, shipped info
        // and non-VIP text.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/").getMsgNum()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<MyShowWuliuBean> getShippedInfo() {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getShippedInfo()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<NoVipTextBean> getNoVipInfo() {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getNoVipInfo()
                .compose(RxHelper.rxSchedulerHelper());
    }
}
