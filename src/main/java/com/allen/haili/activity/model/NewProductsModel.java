/*
 * Supplies three queries: a category banner and a topic banner, each selected by an int type, and
 * a page of new products chosen by offset and count. Every method builds the Api interface through
 * RetrofitCreateHelper and returns its Observable after RxHelper's scheduler transformer.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.NewProductsContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.CategoryBannerBean;
import com.allen.haili.bean.NewProductsBean;
import com.allen.haili.bean.TopicBannerBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

public class NewProductsModel extends BaseModel implements NewProductsContract.IModel {
    public static NewProductsModel newInstance() {

        return new NewProductsModel();
    }

    @Override
    public Observable<CategoryBannerBean> getCateGoryBannerDatas(int type) {
        // The banner type is forwarded unchanged.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/").getCateGoryBannerDatas(type)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<NewProductsBean> getNewProductsDatas(int offset, int count) {
        // Unlike getUserInfo in MyFgModel, offset and count stay ints and go to the Api method
        // without string conversion. To get the next page, the caller must advance offset itself.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/").getNewProductsDatas(offset, count)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<TopicBannerBean> getTopicBanner(int type) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/").getTopicBanner(type)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
