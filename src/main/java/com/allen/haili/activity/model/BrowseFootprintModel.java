/*
 * Model for browse history: it queries footprint entries with a raw HashMap and posts deletions as
 * a RequestBody. Both get an Api instance from RetrofitCreateHelper for the fixed base URL and
 * compose RxHelper.rxSchedulerHelper onto the Observable.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.BrowseFootprintContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.getBrowseFootprintBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class BrowseFootprintModel extends BaseModel implements BrowseFootprintContract.BrowseFootprintModel {
    public static BrowseFootprintModel newInstance() {
        return new BrowseFootprintModel();
    }

    @Override
    public Observable<getBrowseFootprintBean> getBrowseFootprintListInfo(HashMap requestBody, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getBrowseFootprint(requestBody)
                .compose(RxHelper.<getBrowseFootprintBean>rxSchedulerHelper());
    }


    @Override
    public Observable<BaseResBean> getDeleteBrowseFootprint(RequestBody requestBody, Context context) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .postCancelSc(requestBody)
                .compose(RxHelper.<BaseResBean>rxSchedulerHelper());
    }
}
