/*
 * Fetches a FindSimilarRecoBean for one string argument through a single Api call, with
 * RxHelper.rxSchedulerHelper() applied.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.FindSimilarContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.FindSimilarRecoBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

public class FindSimilarModel extends BaseModel implements FindSimilarContract.IModel {
    public static FindSimilarModel newInstance() {
        return new FindSimilarModel();
    }

    /**
     * The string is passed on as-is, so it is not checked or encoded here.
     */
    @Override
    public Observable<FindSimilarRecoBean> getFindSimilarInfo(String data) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/").getFindSimilarInfo(data)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
