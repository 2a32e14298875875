/*
 * Model for the beauty and nursing category page, loading five separate data sets for one category
 * id. These are the star-discount data, the grass top data, the category banner, the topic banner
 * and the topic category. Every method takes the same int caid and gets an Api instance from
 * RetrofitCreateHelper for the fixed base URL. It then calls the matching Api method and composes
 * RxHelper.rxSchedulerHelper onto the result. No call depends on another's result, so a caller may
 * subscribe to them in any order or together.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.BeautyNursingContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BeautyCategoryBean;
import com.allen.haili.bean.BeautyGrassBean;
import com.allen.haili.bean.BeautyStartDisscountBean;
import com.allen.haili.bean.CategoryBannerBean;
import com.allen.haili.bean.TopicBannerBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

public class BeautyNursingModel extends BaseModel implements BeautyNursingContract.IModel {
    public static BeautyNursingModel newInstance() {
        return new BeautyNursingModel();
    }

    @Override
    public Observable<BeautyStartDisscountBean> getStarDisscontDatas(int caid) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getStarDisscontDatas(caid)
                .compose(RxHelper.<BeautyStartDisscountBean>rxSchedulerHelper());
    }

    @Override
    public Observable<BeautyGrassBean> getGrassTopDatas(int caid) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getGrassTopDatas(caid)
                .compose(RxHelper.<BeautyGrassBean>rxSchedulerHelper());
    }

    @Override
    public Observable<CategoryBannerBean> getCateGoryBannerDatas(int caid) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getCateGoryBannerDatas(caid)
                .compose(RxHelper.<CategoryBannerBean>rxSchedulerHelper());
    }

    @Override
    public Observable<TopicBannerBean> getTopicBanner(int caid) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getTopicBanner(caid)
                .compose(RxHelper.<TopicBannerBean>rxSchedulerHelper());
    }

    @Override
    public Observable<BeautyCategoryBean> getTopicCategory(int caid) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getTopicCategory(caid)
                .compose(RxHelper.<BeautyCategoryBean>rxSchedulerHelper());
    }
}
