/*
 * Backs the feedback screen with three endpoints: loading the feedback options, uploading images
 * as a map of multipart RequestBody parts, and posting the feedback itself. Each method gets the
 * Api client from RetrofitCreateHelper, calls one endpoint and applies
 * RxHelper.rxSchedulerHelper(). This class does not chain the calls, so any link between uploaded
 * images and the posted feedback is built by the caller.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.FeedBackContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.FeedBackOptionBean;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class FeedBackModel extends BaseModel implements FeedBackContract.FeedBackModel {
    public static FeedBackModel newInstance() {
        return new FeedBackModel();
    }

    @Override
    public Observable<BaseResBean> postFeedBackInfo(RequestBody data, Context
            context) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").postFeedBack(data)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Each map entry is forwarded unchanged as one part, and the result comes back as a
     * VerifiedBean.
     */
    @Override
    public Observable<VerifiedBean> upLoadImg(Map<String, RequestBody> params, Context
            context) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .postUpLoadImg(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Takes no input and returns a FeedBackOptionBean with the choices to show.
     */
    @Override
    public Observable<FeedBackOptionBean> getFeedBackOption() {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getFeedBackOption()
                .compose(RxHelper.rxSchedulerHelper());
    }
}
