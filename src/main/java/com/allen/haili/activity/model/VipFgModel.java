/*
 * Gathers the requests behind a member page: user info, privileges, order revenue, member
 * products, the member zone, two share links and a Tuanyou link. Every method is a one-step
 * pass-through that creates a new Api proxy, calls one endpoint and applies RxHelper's shared
 * transformer. Because there is no shared state, the calls can run in any order and side by side.
 * The map-based methods forward a raw HashMap, which leaves its keys and value types to the
 * caller.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.VipFgContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.MyFgUserBean;
import com.allen.haili.bean.OrderRevenueBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.TuanyouBean;
import com.allen.haili.bean.VipMemberProdsBean;
import com.allen.haili.bean.VipPrivilegeBean;
import com.allen.haili.bean.VipZoneBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

public class VipFgModel extends BaseModel implements VipFgContract.VipFgModel{

    public static VipFgModel newInstance() {
        return new VipFgModel();
    }
    /**
     * Page and pageCount are turned into strings by concatenation, so page 2 with pageCount 10 is
     * sent as "2" and "10", and a negative page goes as is, for example "-1".
     */
    @Override
    public Observable<MyFgUserBean> getUserInfo(String vipUserId, int page, int pageCount) {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.shopapp.example/")
                .getUserInfo(vipUserId,""+page,""+pageCount)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<VipPrivilegeBean> getVipPrivilege() {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.shopapp.example/")
                .getVipPrivilege()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<OrderRevenueBean> getOrderRevenueInfo(HashMap map, Context context) {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.shopapp.example/")
                .getOrderRevenueInfo(map)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<VipMemberProdsBean> getVipMemberProds(HashMap map, Context context) {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.shopapp.example/")
                .getVipMemberProds(map)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Calls getVipZoneBean, whose name differs from this method's, so search the Api for that name
     * when changing the endpoint.
     */
    @Override
    public Observable<VipZoneBean> getVipZone(HashMap map, Context context) {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.shopapp.example/")
                .getVipZoneBean(map)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * This one takes pId, while getVipShareUrl below takes no argument; both yield a ShareBean.
     */
    @Override
    public Observable<ShareBean> getShareUrl(int pId) {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.shopapp.example/")
                .getShareUrl(pId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<ShareBean> getVipShareUrl() {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.shopapp.example/")
                .getVipShareUrl()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<TuanyouBean> getTuanyouUrl(String id) {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.shopapp.example/")
                .getTuanyouUrl(id)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
