/*
 * Supplies the VIP screen's requests through the VipFgContractTwo model interface: user info with
 * paging, order revenue, VIP zone data, share links, the tuanyou link and team count. Each method
 * gets an Api client for the same base address and calls one endpoint. The raw HashMap arguments
 * are forwarded as they are. Every result passes through RxHelper's scheduler transformer, and no
 * state is kept between calls.
 */
package com.allen.haili.fragment.model;

import android.content.Context;

import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.MyFgUserBean;
import com.allen.haili.bean.MyTeamNumberBean;
import com.allen.haili.bean.OrderRevenueBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.TuanyouBean;
import com.allen.haili.bean.VipZoneBean;
import com.allen.haili.fragment.contract.VipFgContractTwo;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

public class VipFgModelTwo extends BaseModel implements VipFgContractTwo.VipFgModel{

    public static VipFgModelTwo newInstance(){
        return new VipFgModelTwo();
    }
    /**
     * The int page and num are turned into decimal strings by concatenating with an empty string,
     * e.g. page 3 and num 20 reach the Api as "3" and "20"; token is passed unchanged.
     */
    @Override
    public Observable<MyFgUserBean> getUserInfo(String token, int page, int num) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getUserInfo(token,""+page, ""+num)
                .compose(RxHelper.rxSchedulerHelper());

    }

    /**
     * Only the map is handed to the Api; the map's contents are not inspected or copied here.
     */
    @Override
    public Observable<OrderRevenueBean> getOrderRevenueInfo(HashMap list, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getOrderRevenueInfo(list)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<ShareBean> getVipShareUrl() {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getVipShareUrl()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<TuanyouBean> getTuanyouUrl(String url) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getTuanyouUrl(url)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Calls the Api method getVipZoneBean, whose name differs from this one, forwarding only the
     * map.
     */
    @Override
    public Observable<VipZoneBean> getVipZone(HashMap list, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getVipZoneBean(list)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The int shareType is passed through as is, with no range check here; getVipShareUrl above
     * takes no argument and also returns ShareBean.
     */
    @Override
    public Observable<ShareBean> getShareUrl(int shareType) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getShareUrl(shareType)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<MyTeamNumberBean> getMyTeamNum() {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getMyTeamNum()
                .compose(RxHelper.rxSchedulerHelper());
    }

}
