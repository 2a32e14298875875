/*
 * Fetches similar-item recommendations for a seckill item as an Observable of FindSimilarRecoBean,
 * through the Api that RetrofitCreateHelper creates. The class holds no state.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.SeckillSimilarContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.FindSimilarRecoBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

public class SeckillSimilarModel extends BaseModel implements SeckillSimilarContract.IModel{
    public static SeckillSimilarModel newInstance() {
        return new SeckillSimilarModel();
    }

    /**
     * goodssupplyId is passed straight to Api.getSeckillSimilarInfo, and the caller must subscribe
     * to get the result.
     */
    @Override
    public Observable<FindSimilarRecoBean> getSeckillSimilarInfo(String goodssupplyId) {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.store.example/")
                .getSeckillSimilarInfo(goodssupplyId)
                .compose(RxHelper.<FindSimilarRecoBean>rxSchedulerHelper());
    }
}
