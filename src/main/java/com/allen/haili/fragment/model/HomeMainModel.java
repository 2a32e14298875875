/*
 * Supplies the home screen's network requests as RxJava Observables, one method per endpoint of
 * the Api interface. Each method gets an Api client from RetrofitCreateHelper for the same base
 * address, calls one endpoint with its arguments unchanged, and applies RxHelper's scheduler
 * transformer before handing the stream back. The class holds no fields, so the methods share no
 * state here and can be called in any order. Callers reach it through the HomeMainContract model
 * interface and obtain it from newInstance.
 */
package com.allen.haili.fragment.model;

import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaokuanBean;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CouponHomeDialgoBean;
import com.allen.haili.bean.HomeBannerBean;
import com.allen.haili.bean.HomeCategoryBean;
import com.allen.haili.bean.HomeCategorysBean;
import com.allen.haili.bean.LimitedSeckillBean;
import com.allen.haili.bean.MessageNumberBean;
import com.allen.haili.bean.NewPersonNewMemberBean;
import com.allen.haili.bean.ReceiveCouponBean;
import com.allen.haili.bean.RecommendBean;
import com.allen.haili.bean.TuanyouBean;
import com.allen.haili.fragment.contract.HomeMainContract;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class HomeMainModel extends BaseModel implements HomeMainContract.IHomeMainModle {

    /**
     * Static factory that builds a new model on every call; no instance is cached or shared.
     */
    public static HomeMainModel  newInstance(){

        return new HomeMainModel();
    }

    @Override
    public Observable<BaseJson> postHomeMain(RequestBody body) {
        // The base address string is repeated literally in every method of this class, so changing
        // the host means editing each call, not one constant.
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .postHomeMain(body)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseJson> postRemindMe(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .postRemindMe(body)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The position argument is forwarded unchanged to the Api method getAdImage, whose name
     * differs from this method's. The result stays untyped BaseJson.
     */
    @Override
    public Observable<BaseJson> getAdImages(int position) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getAdImage(position)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Page and pageSize reach the endpoint exactly as given, with no range or zero check here;
     * getRecommendInfo below passes its paging pair the same way.
     */
    @Override
    public Observable<HomeCategoryBean> getcategoryInfo(int page, int pageSize) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getcategoryInfo(page,pageSize)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<HomeBannerBean> getBannerInfo() {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getBannerInfo()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<RecommendBean> getRecommendInfo(int page, int pageSize) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getRecommendInfo(page,pageSize)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<HomeCategorysBean> getTopic() {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getTopic()
                .compose(RxHelper.rxSchedulerHelper());

    }

    @Override
    public Observable<LimitedSeckillBean> getlimitSnapUp() {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getlimitSnapUp()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaokuanBean> getBaokuanInfo() {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getBaokuanInfo()
                .compose(RxHelper.rxSchedulerHelper());
    }



    @Override
    public Observable<MessageNumberBean> getMsgNum() {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getMsgNum()
                .compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<NewPersonNewMemberBean> getNewPersonOrNewMembership() {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getNewPersonOrNewMembership()
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The raw HashMap is forwarded as is, so its keys and value types are whatever the caller put
     * in, with no checking at this layer.
     */
    @Override
    public Observable<CouponHomeDialgoBean> getCouponDialogInfo(HashMap param) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getCouponDialogInfo(param)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<ReceiveCouponBean> postReceiveCouponList(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .postReceiveCouponList(body)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The url string goes straight to getTuanyouUrl. VipFgModelTwo makes the same call with the
     * same TuanyouBean result.
     */
    @Override
    public Observable<TuanyouBean> getTuanyouUrl(String url) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getTuanyouUrl(url)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
